/*
 * Converts AcceptedJobModel to and from JSON, delegating each field to a nullable Int or JobState
 * adapter. Reading tracks which keys appeared in a bit mask. When any key is absent, it calls the
 * data class's synthetic defaults constructor through reflection so that Kotlin's defaults apply.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.landevo.base.JobState
import java.lang.reflect.Constructor

public class AcceptedJobModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptedJobModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "state")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "mAcceptedJobId")

    private val nullableJobStateAdapter: JsonAdapter<JobState?> =
        moshi.adapter(JobState::class.java, emptySet(), "mAcceptedJobState")

    /**
     * Cached on first reflective use; concurrent first calls may each look it up and store equal
     * values.
     */
    @Volatile
    private var constructorRef: Constructor<AcceptedJobModel>? = null

    override fun fromJson(reader: JsonReader): AcceptedJobModel {
        var mAcceptedJobId: Int? = null
        var mAcceptedJobState: JobState? = null
        // All bits start set; reading id clears bit 0 and reading state clears bit 1, so both
        // present gives 0xfffffffc, and an explicit JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mAcceptedJobId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    mAcceptedJobState = nullableJobStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present, we can use the constructor we would have called.
            AcceptedJobModel(
                mAcceptedJobId = mAcceptedJobId,
                mAcceptedJobState = mAcceptedJobState
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AcceptedJobModel> =
                this.constructorRef ?: AcceptedJobModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, JobState::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the constructor to use defaults: {"id":5} leaves mask0 at 0xfffffffe,
            // giving id 5 and state JobState.UNKNOWN; the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                mAcceptedJobId,
                mAcceptedJobState,
                mask0,
                null
            )
        }
    }

    /**
     * Writes both keys every time and leaves null handling to the field adapters; a null model
     * throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: AcceptedJobModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.mAcceptedJobId)
        writer.name("state")
        nullableJobStateAdapter.toJson(writer, value_.mAcceptedJobState)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AcceptedJobModel").append(')')
    }
}
