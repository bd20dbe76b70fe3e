/*
 * Reads and writes ContactAddress as a JSON object with keys address, type and details. fromJson
 * walks the object once. It matches each name against options by index and keeps values in local
 * nullables, skipping unknown keys together with their values. Only after endObject does it check
 * that all three keys were seen. Both strings share one String adapter, and the nested object goes
 * through the Details adapter; both adapters come from the Moshi instance at construction. toJson
 * writes the three keys in a fixed order and throws on a null value instead of writing JSON null.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ContactAddress>() {

    /**
     * The position of each name here is the index selectName returns in fromJson's when, so
     * reordering names without reordering branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "type",
        "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "address")

    private val detailsAdapter: JsonAdapter<ContactAddress.Details> =
        moshi.adapter(ContactAddress.Details::class.java, setOf(), "details")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContactAddress)"
    }

    override fun fromJson(reader: JsonReader): ContactAddress {
        var address: String? = null
        var type: String? = null
        var details: ContactAddress.Details? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null value fails at once with unexpectedNull, which is
                // a different error from the missingProperty raised after the loop when the key
                // never appears.
                0 -> address =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
                        reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> details =
                    detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details",
                        reader)
            }
        }
        reader.endObject()
        return ContactAddress(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
