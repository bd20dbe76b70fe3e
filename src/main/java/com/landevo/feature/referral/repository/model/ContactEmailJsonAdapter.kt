/*
 * Reads and writes ContactEmail as a JSON object with two required string keys, address and type.
 * fromJson scans names through options and skips unknown ones. It fails if either key holds JSON
 * null, or if either key is still absent once the object ends. toJson writes both keys in order
 * and refuses a null ContactEmail.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactEmailJsonAdapter(moshi: Moshi) : JsonAdapter<ContactEmail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "address")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContactEmail)"
    }

    override fun fromJson(reader: JsonReader): ContactEmail {
        var address: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options, 0 for address and 1 for type; e.g.
            // {"type":"home","x":1,"address":"a"} skips x and still builds the email.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> address =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
                        reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after endObject, so the error comes once the whole
        // object has been consumed.
        return ContactEmail(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactEmail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
