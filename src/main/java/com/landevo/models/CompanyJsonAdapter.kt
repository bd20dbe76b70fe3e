/*
 * Converts between JSON objects and Company values with Moshi, handing each of the four keys to
 * its own typed adapter, all built once in the constructor. fromJson matches key names against a
 * prebuilt option table and records in a bitmask which of rating, market_status and company were
 * read. It then calls either the primary constructor or Kotlin's synthetic default-argument
 * constructor, so that absent fields take their declared defaults. toJson writes all four keys in
 * a fixed order, and the reflective constructor is looked up once and cached for later reads.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION", "unused")
class CompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Company>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rating",
        "market_status",
        "company",
        "eligible"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "rating"
    )

    private val marketStatusTypeAdapter:
        JsonAdapter<UserModel.MarketStatusType?> = moshi.adapter(
        UserModel.MarketStatusType::class.java,
        emptySet(),
        "marketStatus"
    )

    private val companyDetailsModelAdapter: JsonAdapter<Company.CompanyDetailsModel?> = moshi.adapter(
        Company.CompanyDetailsModel::class.java,
        emptySet(),
        "_company"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "eligible"
    )

    /**
     * Threads share this cache; two racing reads may both look up the constructor, and each stores
     * an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<Company>? = null

    /**
     * The capacity 29 is the exact length of the result: 21 characters of prefix, 7 for Company
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Company").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Company = try {
        reader.beginObject()
        var rating: String? = null
        var marketStatus: UserModel.MarketStatusType? = null
        var company: Company.CompanyDetailsModel? = null
        var eligible: Boolean? = null
        // Every bit starts set. A key clears its bit when it is read, even if its value is JSON
        // null, so an explicit null reaches the constructor in place of the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rating = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    marketStatus = marketStatusTypeAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    company = companyDetailsModelAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                // Unlike the other three branches, this one leaves the mask alone, so only rating,
                // market_status and company decide which construction path runs.
                3 -> eligible = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -8 has every bit set except the low three, meaning all three tracked keys appeared. If
        // company was absent, mask ends at -4 with bit 2 still set, and the other path runs.
        if (mask == -8) {
            Company(
                rating = rating,
                marketStatus = marketStatus,
                _company = company,
                eligible = eligible
            )
        } else {
            // Kotlin's default-argument constructor takes the four properties, then the mask and a
            // marker; each set bit tells it to use that parameter's default.
            val localConstructor: Constructor<Company> = constructorRef ?: Company::class.java.getDeclaredConstructor(
                String::class.java,
                UserModel.MarketStatusType::class.java,
                Company.CompanyDetailsModel::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                rating,
                marketStatus,
                company,
                eligible,
                mask,
                null
            )
        }
    } catch (thrown: Throwable) {
        throw thrown
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: Company?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        stringAdapter.toJson(writer, value_.rating)
        writer.name("market_status")
        marketStatusTypeAdapter.toJson(writer, value_.marketStatus)
        writer.name("company")
        companyDetailsModelAdapter.toJson(writer, value_._company)
        writer.name("eligible")
        booleanAdapter.toJson(writer, value_.eligible)
        writer.endObject()
    }
}
