/*
 * Converts between JSON objects and Company.CompanyDetailsModel values with Moshi, handling six
 * snake_case keys through four typed adapters shared between fields of the same type. fromJson
 * skips unknown keys and stores each known value in a local variable. It clears one mask bit per
 * key read, then picks the primary constructor when all six keys appeared, or the reflective
 * default-argument constructor when some are missing. toJson writes all six keys in the same order
 * as the option table. The reflective constructor is cached in a volatile field after its first
 * lookup.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION", "unused")
class Company_CompanyDetailsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Company.CompanyDetailsModel>() {
    /**
     * The index of each name here is the number matched in fromJson's when, so reordering this
     * list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "hide_all_ratings",
        "welcome_url",
        "required_fields",
        "optional_fields"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "companyId"
    )

    /**
     * The name and welcome_url fields share this adapter because both are nullable strings; the
     * label passed here appears only in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "companyName"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isHideAllRating"
    )

    /**
     * Built from the parameterized type List<String>, so each element is read as a string;
     * required_fields and optional_fields both use it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "requiredFields"
    )

    @Volatile
    private var constructorRef: Constructor<Company.CompanyDetailsModel>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("Company.CompanyDetailsModel").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Company.CompanyDetailsModel = try {
        reader.beginObject()
        var companyId: Int? = null
        var companyName: String? = null
        var isHideAllRating: Boolean? = null
        var welcomeUrl: String? = null
        var requiredFields: List<String>? = null
        var optionalFields: List<String>? = null
        // Bit n stands for option n. Reading a key clears its bit whether the value is null or
        // not, so only a key that never appears keeps its bit set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    companyId = intAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    companyName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    isHideAllRating = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    welcomeUrl = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    requiredFields = listOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    optionalFields = listOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // -64 is the mask with the low six bits cleared, reached only when all six keys were read.
        // If welcome_url and optional_fields were missing, bits 3 and 5 stay set and the mask is
        // -24, which takes the reflective path.
        if (mask == -64) {
            Company.CompanyDetailsModel(
                companyId = companyId,
                companyName = companyName,
                isHideAllRating = isHideAllRating,
                welcomeUrl = welcomeUrl,
                requiredFields = requiredFields,
                optionalFields = optionalFields
            )
        } else {
            // List::class.java matches the erased parameter type on the JVM; the trailing Int and
            // marker types select Kotlin's synthetic default-argument constructor.
            val localConstructor: Constructor<Company.CompanyDetailsModel> = constructorRef ?:
                Company.CompanyDetailsModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passing the mask makes the constructor substitute declared defaults for every
            // parameter whose bit is still set; the final null fills the marker slot.
            localConstructor.newInstance(
                companyId,
                companyName,
                isHideAllRating,
                welcomeUrl,
                requiredFields,
                optionalFields,
                mask,
                null
            )
        }
    } catch (thrown: Throwable) {
        throw thrown
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: Company.CompanyDetailsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always named, but with Moshi's default writer settings a null value drops
        // its key unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.companyId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("hide_all_ratings")
        booleanAdapter.toJson(writer, value_.isHideAllRating)
        writer.name("welcome_url")
        stringAdapter.toJson(writer, value_.welcomeUrl)
        writer.name("required_fields")
        listOfStringAdapter.toJson(writer, value_.requiredFields)
        writer.name("optional_fields")
        listOfStringAdapter.toJson(writer, value_.optionalFields)
        writer.endObject()
    }
}
