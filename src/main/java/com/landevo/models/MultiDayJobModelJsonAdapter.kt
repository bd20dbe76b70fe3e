/*
 * Reads and writes MultiDayJobModel as a JSON object through Moshi. It maps the sixteen keys in
 * options to properties and hands each value to one of five per-type adapters built once per
 * instance. fromJson keeps each value in a local and clears a bit in mask0 for each of the first
 * eleven constructor parameters it reads. It then calls the primary constructor when all eleven
 * were read, or else a defaults constructor found by reflection and cached in constructorRef.
 * Three boolean flags are assigned after construction in both paths, and toJson writes all sixteen
 * keys in options order.
 */
package com.landevo.models

import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

class MultiDayJobModelJsonAdapter(moshi: Moshi) : JsonAdapter<MultiDayJobModel>() {
    @Volatile
    private var constructorRef: Constructor<MultiDayJobModel>? = null

    /**
     * selectName returns a key's position in this list, so each position must match its branch in
     * fromJson and, for the first eleven keys, its mask bit; e.g. "duration" is position 2,
     * handled by branch 2, which clears bit 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "wage", "duration",
        "number_breaks", "break_duration",
        "estimated_oai_fee", "is_hourly_pay",
        "hourly_pay_rate", "total_estimated_pay",
        "flat_rate_bonus", "flat_pay_rate",
        "start_time_utc_iso", "end_time_utc_iso",
        "isCurrentMDJ", "isDifference",
        "isSelected"
    )

    /**
     * Has no qualifier, so a JSON null for id or duration is not replaced and throws
     * unexpectedNull in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    @field:FallbackOnNull(fallbackBoolean = false, fallbackDouble = 0.0, fallbackInt = 0)
    private val doubleAtFallbackOnNullAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "doubleAtFallbackOnNullAdapter"),
            "wage"
        )

    /**
     * Uses the same field-annotation lookup for Int, so a JSON null for number_breaks or
     * break_duration reads as 0.
     */
    @field:FallbackOnNull(fallbackBoolean = false, fallbackDouble = 0.0, fallbackInt = 0)
    private val intAtFallbackOnNullAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "intAtFallbackOnNullAdapter"),
            "numberBreak"
        )

    /**
     * Has no qualifier, so is_hourly_pay and the three flags throw unexpectedNull on a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isHourlyPay")

    /**
     * UtcIsoDate is read from this field the same way, so Moshi supplies whichever Date adapter it
     * has for that qualifier; both time keys go through it.
     */
    @field:UtcIsoDate
    private val dateAtUtcIsoDateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "dateAtUtcIsoDateAdapter"),
            "startTimeIsoDate"
        )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("MultiDayJobModel")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MultiDayJobModel {
        // Locals start with placeholders. On the defaults path a placeholder is passed only while
        // its mask bit is still set, and then the constructor uses the model default instead.
        var id: Int? = 0
        var wage: Double? = 0.0
        var duration: Int? = 0
        var numberBreak: Int? = 0
        var breakDuration: Int? = 0
        var estimatedOaiFee: Double? = 0.0
        var isHourlyPay: Boolean? = false
        var hourlyPayRate: Double? = 0.0
        var totalEstimatedPay: Double? = 0.0
        var flatRateBonus: Double? = 0.0
        var flatPayRate: Double? = 0.0
        var startTimeIsoDate: Date? = null
        var endTimeIsoDate: Date? = null
        var isCurrentMDJ: Boolean? = null
        var isDifference: Boolean? = null
        var isSelected: Boolean? = null
        // All 32 bits start set. Bits 0 to 10 match the first eleven constructor parameters in
        // order, and a bit still set after the loop means that parameter takes the model's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, nested objects
                    // included, so extra fields in the input don't stop parsing.
                    reader.skipValue()
                }
                0 -> {
                    // Each read clears its parameter's bit; e.g. id clears 0x1, which marks id as
                    // supplied.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    wage = doubleAtFallbackOnNullAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("wage", "wage", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    duration = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    numberBreak = intAtFallbackOnNullAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("numberBreak", "number_breaks", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    breakDuration = intAtFallbackOnNullAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("breakDuration", "break_duration", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    estimatedOaiFee = doubleAtFallbackOnNullAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("estimatedOaiFee", "estimated_oai_fee", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isHourlyPay = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isHourlyPay", "is_hourly_pay", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    hourlyPayRate = doubleAtFallbackOnNullAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hourlyPayRate", "hourly_pay_rate", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    totalEstimatedPay = doubleAtFallbackOnNullAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalEstimatedPay", "total_estimated_pay", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    flatRateBonus = doubleAtFallbackOnNullAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("flatRateBonus", "flat_rate_bonus", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    flatPayRate = doubleAtFallbackOnNullAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("flatPayRate", "flat_pay_rate", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                // The two dates have no default, so they clear no mask bit; a missing key leaves
                // them null and construction throws missingProperty.
                11 ->
                    startTimeIsoDate = dateAtUtcIsoDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startTimeIsoDate", "start_time_utc_iso", reader)
                12 ->
                    endTimeIsoDate = dateAtUtcIsoDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endTimeIsoDate", "end_time_utc_iso", reader)
                // The three flags stay null when absent, so the assignments after construction
                // keep the model's own values.
                13 ->
                    isCurrentMDJ = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCurrentMDJ", "isCurrentMDJ", reader)
                14 ->
                    isDifference = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDifference", "isDifference", reader)
                15 ->
                    isSelected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                else -> {
                    //Do nothing
                }
            }
        }
        reader.endObject()
        // All eleven defaulted properties were present, so the primary constructor can be used directly.
        if (mask0 == 0x7ff.inv()) {
            // Here all eleven defaulted locals were assigned from non-null reads, so the casts
            // hold. E.g. with only wage absent, bit 1 stays set, mask0 differs from ~0x7ff and the
            // else branch runs.
            val instance = MultiDayJobModel(
                id as Int,
                wage as Double,
                duration as Int,
                numberBreak as Int,
                breakDuration as Int,
                estimatedOaiFee as Double,
                isHourlyPay as Boolean,
                hourlyPayRate as Double,
                totalEstimatedPay as Double,
                flatRateBonus as Double,
                flatPayRate as Double,
                startTimeIsoDate
                    ?: throw Util.missingProperty("startTimeIsoDate", "start_time_utc_iso", reader),
                endTimeIsoDate
                    ?: throw Util.missingProperty("endTimeIsoDate", "end_time_utc_iso", reader)
            )
            // The Elvis operator keeps the value the constructor set when the key was absent; the
            // same three lines repeat on the defaults path.
            instance.isCurrentMDJ = isCurrentMDJ ?: instance.isCurrentMDJ
            instance.isDifference = isDifference ?: instance.isDifference
            instance.isSelected = isSelected ?: instance.isSelected
            return instance
        } else {
            // Some properties are missing: go through the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<MultiDayJobModel> = this.constructorRef
                ?: MultiDayJobModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Date::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The signature looked up is the thirteen parameters plus an Int mask and Kotlin's
            // DefaultConstructorMarker. For each set bit among the first eleven, the model default
            // replaces the placeholder passed; e.g. a missing duration yields its declared default
            // rather than the 0 placeholder.
            return localConstructor.newInstance(
                id,
                wage,
                duration,
                numberBreak,
                breakDuration,
                estimatedOaiFee,
                isHourlyPay,
                hourlyPayRate,
                totalEstimatedPay,
                flatRateBonus,
                flatPayRate,
                startTimeIsoDate ?: throw Util.missingProperty(
                    "startTimeIsoDate",
                    "start_time_utc_iso",
                    reader
                ),
                endTimeIsoDate ?: throw Util.missingProperty(
                    "endTimeIsoDate",
                    "end_time_utc_iso",
                    reader
                ),
                mask0,
                /* DefaultConstructorMarker */ null
            ).apply {
                this.isCurrentMDJ = isCurrentMDJ ?: this.isCurrentMDJ
                this.isDifference = isDifference ?: this.isDifference
                this.isSelected = isSelected ?: this.isSelected
            }
        }
    }

    /**
     * Writes all sixteen keys, the three flags included, with the same adapters fromJson uses, so
     * the output can be read back. A null model throws and must go through nullSafe() instead.
     */
    override fun toJson(writer: JsonWriter, value_: MultiDayJobModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("wage")
        doubleAtFallbackOnNullAdapter.toJson(writer, value_.wage)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("number_breaks")
        intAtFallbackOnNullAdapter.toJson(writer, value_.numberBreak)
        writer.name("break_duration")
        intAtFallbackOnNullAdapter.toJson(writer, value_.breakDuration)
        writer.name("estimated_oai_fee")
        doubleAtFallbackOnNullAdapter.toJson(writer, value_.estimatedOaiFee)
        writer.name("is_hourly_pay")
        booleanAdapter.toJson(writer, value_.isHourlyPay)
        writer.name("hourly_pay_rate")
        doubleAtFallbackOnNullAdapter.toJson(writer, value_.hourlyPayRate)
        writer.name("total_estimated_pay")
        doubleAtFallbackOnNullAdapter.toJson(writer, value_.totalEstimatedPay)
        writer.name("flat_rate_bonus")
        doubleAtFallbackOnNullAdapter.toJson(writer, value_.flatRateBonus)
        writer.name("flat_pay_rate")
        doubleAtFallbackOnNullAdapter.toJson(writer, value_.flatPayRate)
        writer.name("start_time_utc_iso")
        dateAtUtcIsoDateAdapter.toJson(writer, value_.startTimeIsoDate)
        writer.name("end_time_utc_iso")
        dateAtUtcIsoDateAdapter.toJson(writer, value_.endTimeIsoDate)
        writer.name("isCurrentMDJ")
        booleanAdapter.toJson(writer, value_.isCurrentMDJ)
        writer.name("isDifference")
        booleanAdapter.toJson(writer, value_.isDifference)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
