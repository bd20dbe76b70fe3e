/*
 * Moshi adapter for UserModel.ValidPaymentMethodModel, whose only property is a nullable id.
 * Because the id's fallback is null here, fromJson needs neither a mask nor reflection. It always
 * calls the constructor directly and skips unknown keys.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserModel_ValidPaymentMethodModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModel.ValidPaymentMethodModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UserModel.ValidPaymentMethodModel").append(')')
    }

    /**
     * A missing "id" or a JSON null both produce a null id. A repeated "id" keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader): UserModel.ValidPaymentMethodModel {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserModel.ValidPaymentMethodModel(
            id = id
        )
    }

    /**
     * Always writes the "id" key, passing a null id through to the nullable long adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UserModel.ValidPaymentMethodModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
