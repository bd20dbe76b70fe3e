/*
 * Adapts an enum type to JSON strings, using each constant's @Json name when present and its
 * declared name otherwise. The constructor reads every constant by reflection and builds a
 * parallel array of names indexed like the constants. For writing, ordinal i maps to
 * nameStrings[i], and for reading, a matched string at index i maps back to constants[i].
 */
package com.landevo.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * A [JsonAdapter] that supports enum with Json naming.
 */
class EnumIntSafeJsonAdapter<T : Enum<T>>(
    private val enumType: Class<T>
) : JsonAdapter<T>() {
    private val constants: Array<T>
    private val nameStrings: Array<String?>
    private lateinit var options: JsonReader.Options

    init {
        try {
            constants = enumType.enumConstants
            nameStrings = arrayOfNulls(constants.size)
            for (i in constants.indices) {
                val constant = constants[i]
                val annotation =
                    enumType.getField(constant.name).getAnnotation(
                        Json::class.java
                    )
                val name = annotation?.name
                nameStrings[i] = name ?: constant.name
            }
            options = JsonReader.Options.of(*nameStrings.requireNoNulls())
        } catch (e: NoSuchFieldException) {
            throw AssertionError("Missing field in " + enumType.name, e)
        }
    }

    override fun fromJson(reader: JsonReader): T? {
        val name = reader.nextString()
        // Matching is an exact string comparison against options. An unknown string, such as a new
        // server value, raises JsonDataException listing the accepted names.
        val index = options.strings().indexOf(name)
        if (index != -1) return constants[index]
        val path = reader.path
        throw JsonDataException(
            "Expected one of ${nameStrings.toList()} but was $name at path $path"
        )
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value(nameStrings[value!!.ordinal])
    }

    override fun toString(): String {
        return "JsonAdapter(${enumType.name})"
    }
}
