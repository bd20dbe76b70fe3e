/*
 * Moshi adapter that reads and writes UserModel.OnboardingApptModel as an object with a single
 * "appt_time" date. Reading walks the object's keys, decodes "appt_time" through the date adapter
 * qualified by NonIsoDate, and skips every other key. A bit mask records whether the key was seen.
 * When it was, the Kotlin constructor is called directly; otherwise the defaults-aware constructor
 * is found by reflection, cached, and given the mask so the declared default applies. Writing
 * always emits the key, even when the date is null.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.NonIsoDate

import java.lang.reflect.Constructor
import java.util.Date

class UserModel_OnboardingApptModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModel.OnboardingApptModel>() {
    @Volatile
    private var constructorRef: Constructor<UserModel.OnboardingApptModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("appt_time")

    @field:NonIsoDate
    private val nullableDateAtNonIsoDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtNonIsoDateAdapter"),
            "onboardingCall")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UserModel.OnboardingApptModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserModel.OnboardingApptModel {
        // Every bit starts set; clearing bit 0 marks that "appt_time" was read, even if its value
        // was null.
        var mask0 = -1
        var onboardingCall: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onboardingCall = nullableDateAtNonIsoDateAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared. For example, JSON with "appt_time" yields that
        // value, while an empty object leaves -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            UserModel.OnboardingApptModel(
                onboardingCall = onboardingCall
            )
        } else {
            val localConstructor: Constructor<UserModel.OnboardingApptModel> =
                this.constructorRef ?:
                    UserModel.OnboardingApptModel::class.java.getDeclaredConstructor(
                        /* p1 = */ java.util.Date::class.java,
                        /* p2 = */ Int::class.javaPrimitiveType,
                        /* p3 = */ Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters to replace with defaults,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(onboardingCall, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserModel.OnboardingApptModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appt_time")
        nullableDateAtNonIsoDateAdapter.toJson(writer, value_.onboardingCall)
        writer.endObject()
    }
}
