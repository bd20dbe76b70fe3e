/*
 * Converts RateJobRequest to and from JSON with Moshi, mapping its properties to the snake_case
 * keys rating, comments, rating_tags_by_worker, auth_token and device_info. The constructor
 * resolves one delegate adapter per value type from the given Moshi instance, and both directions
 * reuse them. fromJson gathers each key's value into locals and builds the object from the three
 * required values. It then assigns the two optional ones only when the JSON supplied them. toJson
 * writes all five keys in a fixed order.
 */
package com.landevo.feature.job.rating.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel.DeviceInfoRequestModel

class RateJobRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RateJobRequest>() {
    /**
     * selectName returns the index of a matched name, so this order must match the when branches
     * in fromJson: 0 is rating and 4 is device_info.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rating", "comments", "rating_tags_by_worker", "auth_token",
            "device_info")

    /**
     * Shared by rating and comments, which both read and write plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "rating")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tags")

    // The qualifier annotations are read back from this field by name.
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtAuthTokenAdapter"),
        "authToken")

    private val deviceInfoRequestModelAdapter:
            JsonAdapter<DeviceInfoRequestModel> = moshi.adapter(DeviceInfoRequestModel::class.java,
        emptySet(), "deviceInfo")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RateJobRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RateJobRequest {
        var rating: String? = null
        var comments: String? = null
        var tags: List<String>? = null
        // This flag tells an explicit JSON null for auth_token apart from an absent key. A null in
        // the JSON overwrites the default, while a missing key keeps it.
        var authTokenSet = false
        var authToken: String? = null
        var deviceInfo: DeviceInfoRequestModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here with unexpectedNull, before the
                // missing-key check after endObject runs.
                0 -> rating = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rating", "rating", reader)
                1 -> comments = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comments", "comments", reader)
                2 -> tags = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tags", "rating_tags_by_worker", reader)
                3 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    authTokenSet = true
                }
                4 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only these three go through the constructor. If a key never appeared, missingProperty
        // names both the property and the JSON key; for example, a missing rating_tags_by_worker
        // is reported as tags.
        val result = RateJobRequest(
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
            tags = tags ?: throw Util.missingProperty("tags", "rating_tags_by_worker", reader)
        )
        // authToken and deviceInfo are assigned after construction, so RateJobRequest's own values
        // survive when the keys are absent.
        return result.apply {
            this.authToken = if (authTokenSet) authToken else this.authToken
            // A JSON null for device_info already threw above, so the local is null here only when
            // the key was absent.
            this.deviceInfo = deviceInfo ?: this.deviceInfo
        }
    }

    override fun toJson(writer: JsonWriter, value: RateJobRequest?) {
        // Only non-null values are accepted; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rating")
        stringAdapter.toJson(writer, value.rating)
        writer.name("comments")
        stringAdapter.toJson(writer, value.comments)
        writer.name("rating_tags_by_worker")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.name("auth_token")
        // auth_token is always written, even when null, through the adapter resolved with the
        // AuthToken qualifier.
        nullableStringAtAuthTokenAdapter.toJson(writer, value.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value.deviceInfo)
        writer.endObject()
    }
}
