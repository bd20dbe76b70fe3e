/*
 * Reads and writes ContactAddress.Details as a JSON object of eight optional string keys. fromJson
 * matches each name by index into options and assigns it through one nullable String adapter.
 * Unknown keys are skipped along with their values. An absent key and a key given as JSON null
 * both leave the field null, so any object, even {}, yields a Details. toJson writes the eight
 * keys in a fixed order and throws when handed a null Details.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactAddress_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ContactAddress.Details>() {

    /**
     * Position in this list is the index selectName returns, so label is 0 and country is 7,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
        "street",
        "pobox",
        "neighborhood",
        "city",
        "region",
        "postcode",
        "country")

    /**
     * One nullable adapter serves all eight fields; the "label" argument only names a field for
     * Moshi's error reporting and does not limit where the adapter is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "label")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContactAddress.Details)"
    }

    override fun fromJson(reader: JsonReader): ContactAddress.Details {
        var label: String? = null
        var street: String? = null
        var pobox: String? = null
        var neighborhood: String? = null
        var city: String? = null
        var region: String? = null
        var postcode: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key keeps the last value read, e.g. {"city":"A","city":"B"} gives
                // city B.
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> street = nullableStringAdapter.fromJson(reader)
                2 -> pobox = nullableStringAdapter.fromJson(reader)
                3 -> neighborhood = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> region = nullableStringAdapter.fromJson(reader)
                6 -> postcode = nullableStringAdapter.fromJson(reader)
                7 -> country = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ContactAddress.Details(
            label = label,
            street = street,
            pobox = pobox,
            neighborhood = neighborhood,
            city = city,
            region = region,
            postcode = postcode,
            country = country
        )
    }

    /**
     * Each field is written under its own name; when the writer's serializeNulls is off, a null
     * field's name is dropped together with its value.
     */
    override fun toJson(writer: JsonWriter, value_: ContactAddress.Details?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("pobox")
        nullableStringAdapter.toJson(writer, value_.pobox)
        writer.name("neighborhood")
        nullableStringAdapter.toJson(writer, value_.neighborhood)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
