/*
 * Reads and writes ApiErrorAction as a JSON object with url and title strings, sharing one string
 * adapter for both fields. Reading rejects a null for either key at once and a missing key after
 * the object closes. Unknown keys are skipped, and writing always emits both keys.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class ApiErrorActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

	override fun toString(): String {
		return "GeneratedJsonAdapter(" + "ApiErrorAction" + ")"
	}

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiErrorAction {
        var url: String? = null
        var title: String? = null

        reader.beginObject()

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"url":null,"title":"x"} fails here with unexpectedNull before
                // title is read.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The checks run in argument order, so when both keys are missing the error names url.
        return ApiErrorAction(
            url ?: throw Util.missingProperty("url", "url", reader),
            title ?: throw Util.missingProperty("title", "title", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, `value_`: ApiErrorAction?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
