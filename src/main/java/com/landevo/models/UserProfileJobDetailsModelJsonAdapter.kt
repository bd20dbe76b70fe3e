/*
 * Reads and writes UserProfileJobDetailsModel with Moshi as a JSON object with on_time_percentage
 * and job_details keys. fromJson walks the object once, matching names against options by index. A
 * bit mask records which constructor parameters that have defaults were never seen. When all of
 * them were seen, it calls the constructor directly; otherwise it calls the Kotlin
 * default-argument constructor through reflection and caches that constructor in constructorRef.
 * toJson writes both keys in a fixed order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserProfileJobDetailsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileJobDetailsModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("on_time_percentage", "job_details")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "onTimePercentage")

    private val listOfNullableUserProfileJobDetailAdapter:
            JsonAdapter<List<UserProfileJobDetailsModel.UserProfileJobDetail?>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserProfileJobDetailsModel.UserProfileJobDetail::class.java
            ),
            emptySet(),
            "jobDetails"
        )

    /**
     * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
     * the lookup just runs twice and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfileJobDetailsModel>? = null

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("UserProfileJobDetailsModel").append(')')
        }

    override fun fromJson(reader: JsonReader): UserProfileJobDetailsModel {
        var onTimePercentage: Int? = null
        var jobDetails: List<UserProfileJobDetailsModel.UserProfileJobDetail?>? = null

        // Bits still set mark parameters that fall back to their default values
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any unlisted key, whose
            // name and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // on_time_percentage has no default, so it sets no mask bit; an absent key and
                    // a JSON null both leave it null.
                    onTimePercentage = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    jobDetails = listOfNullableUserProfileJobDetailAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("jobDetails", "job_details", reader)
                    // Clears bit 1, which belongs to the jobDetails parameter, to mark it as
                    // supplied: -1 becomes -3.
                    mask = mask and 2.inv()
                }

                else -> {
                }
            }
        }
        reader.endObject()

        // A mask of -3 means job_details was present. For {"on_time_percentage": 90} the mask
        // stays -1, so the else branch lets the constructor fill jobDetails with its default empty
        // ArrayList.
        if (mask == -3) {
            return UserProfileJobDetailsModel(
                onTimePercentage = onTimePercentage,
                jobDetails = jobDetails as List<UserProfileJobDetailsModel.UserProfileJobDetail?>
            )
        } else {
            val localConstructor: Constructor<UserProfileJobDetailsModel> =
                this.constructorRef ?: UserProfileJobDetailsModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the default-argument constructor which parameters to replace with
            // defaults, and the trailing null fills its marker parameter.
            return localConstructor.newInstance(
                onTimePercentage,
                jobDetails,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserProfileJobDetailsModel?
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("on_time_percentage")
        nullableIntAdapter.toJson(writer, value_.onTimePercentage)
        writer.name("job_details")
        listOfNullableUserProfileJobDetailAdapter.toJson(writer, value_.jobDetails)
        writer.endObject()
    }
}
