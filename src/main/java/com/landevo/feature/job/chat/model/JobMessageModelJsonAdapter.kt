/*
 * Converts JobMessageModel to and from a JSON object with Moshi, handing each field to a nullable
 * Long or String adapter taken from the shared Moshi instance. fromJson matches each key to its
 * position in options, so the order of names there must match the when branches. toJson always
 * writes both keys, even when their values are null.
 */
package com.landevo.feature.job.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class JobMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<JobMessageModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("receiver_id", "body")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "receiverId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body"
    )

    override fun toString(): String {
        val s = StringBuilder(37)
        s.append("GeneratedJsonAdapter(").append("JobMessageModel").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): JobMessageModel {
        reader.beginObject()

        var userParsed: Long? = null
        var passwordParsed: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // userParsed receives the receiver_id value, and an explicit JSON null is stored
                // as null.
                0 -> userParsed = nullableLongAdapter.fromJson(reader)
                1 -> passwordParsed = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping an unknown key together with its value keeps the reader positioned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appear leave their locals null, so an input of {} gives a model with
        // both fields null instead of an error.
        return JobMessageModel(
            receiverId = userParsed,
            body = passwordParsed,
        )
    }

    override fun toJson(writer: JsonWriter, value_: JobMessageModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("receiver_id")
        nullableLongAdapter.toJson(writer, value_.receiverId)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
