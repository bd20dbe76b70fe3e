/*
 * Converts MessageModel to and from a single-key JSON object and delegates the nested value to the
 * JobMessageModel adapter that Moshi resolves. The message property cannot be null, so reading
 * rejects both an explicit null and an absent key, while any other keys are ignored.
 */
package com.landevo.feature.job.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<MessageModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val jobMessageModelAdapter: JsonAdapter<JobMessageModel> =
        moshi.adapter(JobMessageModel::class.java, emptySet(), "message")

    override fun toString(): String {
        val s = StringBuilder(34)
        s.append("GeneratedJsonAdapter(").append("MessageModel").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): MessageModel {
        reader.beginObject()

        var messageParsed: JobMessageModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here, so a null is never stored and only
                // a missing key can leave messageParsed null.
                0 -> messageParsed =
                    jobMessageModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If message never appeared, missingProperty throws; for example, {"other":1} fails even
        // though the unknown key was skipped without error.
        return MessageModel(
            message = messageParsed ?: throw Util.missingProperty(
                "message",
                "message",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("message")
        jobMessageModelAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
