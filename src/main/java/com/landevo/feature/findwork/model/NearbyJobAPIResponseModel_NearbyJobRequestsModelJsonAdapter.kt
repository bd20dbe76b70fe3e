/*
 * Converts between one nearby job's JSON object and
 * NearbyJobAPIResponseModel.NearbyJobRequestsModel, mapping the snake_case keys to the model's
 * properties. fromJson matches each key against options and decodes its value with one of the
 * delegate adapters, which are built once from the Moshi instance. It records each key it finds in
 * a bit mask. When all 19 keys are present it calls the primary constructor directly; otherwise it
 * resolves the synthetic defaults constructor, caches it in constructorRef and passes it the mask.
 * toJson writes the same keys back, in a fixed order, through the same delegates.
 */
package com.landevo.feature.findwork.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

/**
 * JSON Adapter for [NearbyJobAPIResponseModel.NearbyJobRequestsModel]
 */
class NearbyJobAPIResponseModel_NearbyJobRequestsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<NearbyJobAPIResponseModel.NearbyJobRequestsModel>() {

    /**
     * Caches the reflectively looked-up defaults constructor so the lookup happens only on the
     * first partial object. The field is volatile, so another thread sees either null or a
     * complete reference. Concurrent first calls may each do the lookup, and the last write is the
     * one kept.
     */
    @Volatile
    private var constructorRef: Constructor<NearbyJobAPIResponseModel.NearbyJobRequestsModel>? = null

    /**
     * selectName returns a key's position in this list, and the when branches and mask bits in
     * fromJson are keyed to that position. Inserting or reordering a name shifts every later
     * branch index and bit value, so all three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "category",
        "latitude",
        "longitude",
        "total_estimated_pay",
        "hourly_pay_rate",
        "flat_pay_rate",
        "is_hourly_pay",
        "start_time_utc_iso",
        "end_time_utc_iso",
        "flat_rate_bonus",
        "address",
        "city",
        "distance_in_miles",
        "multi_day",
        "max_start_time_utc_iso",
        "is_tryout",
        "pin_colour",
        "employer"
    )

    /**
     * The third argument is only the name Moshi reports if it cannot create the adapter. It does
     * not affect how values are decoded.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    /**
     * This one adapter serves category, address and city. It is non-null, so a JSON null for any
     * of those keys leads fromJson to throw instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "category"
    )

    /**
     * Shared by latitude, longitude and distanceInMiles, all three of which are primitive doubles
     * in the constructor lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "latitude"
    )

    /**
     * Uses the boxed Float type so a JSON null decodes to null. It is shared by totalEstimatedPay
     * and flatPayRate.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "totalEstimatedPay"
    )

    /**
     * Shared by hourlyPayRate and flatRateBonus, both nullable Double properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "hourlyPayRate"
    )

    /**
     * Shared by isHourlyPay, multiDay and isTryout.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isHourlyPay"
    )

    @field:UtcIsoDate
    private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> =
        moshi.adapter<Date>(
            Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtUtcIsoDateAdapter"),
            "startTimeUtcIso"
        )

    /**
     * Kept separate from stringAdapter because pinColour must accept a JSON null, while the other
     * string keys reject it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pinColour"
    )

    /**
     * Decodes the nested employer object. A JSON null for employer is rejected in fromJson.
     */
    private val nearbyJobsEmployerModelAdapter: JsonAdapter<NearbyJobAPIResponseModel.NearbyJobsEmployerModel> =
        moshi.adapter(
            NearbyJobAPIResponseModel.NearbyJobsEmployerModel::class.java,
            emptySet(),
            "employer"
        )

    /**
     * Gives a readable label when the adapter is printed, for example in Moshi error messages or
     * in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NearbyJobAPIResponseModel.NearbyJobRequestsModel)".toString()
    }

    /**
     * Reads one JSON object and builds the model. Missing keys are left to the model's
     * constructor, JSON nulls for required keys throw, and keys not in options are discarded.
     * fromJson never returns null itself, even though the signature allows it.
     */
    override fun fromJson(reader: JsonReader): NearbyJobAPIResponseModel.NearbyJobRequestsModel? {
        var id: Long = 0L
        var latitude: Double = 0.0
        reader.beginObject()
        // longitude and distanceInMiles take latitude's 0.0 before any key is read. These zeros
        // are only what the constructor receives when the key is absent, and in that case the
        // key's mask bit stays set.
        var longitude: Double = latitude
        var distanceInMiles: Double = longitude
        // Each bit cleared here marks a property read from JSON; set bits fall back to constructor defaults
        var mask0 = -1

        // Reference-typed and nullable properties start at null. After the loop, null means either
        // that the key was absent or that JSON gave null, and only the mask tells the two apart.
        var category: String? = null
        var employer: NearbyJobAPIResponseModel.NearbyJobsEmployerModel? = null
        var address: String? = null
        var city: String? = null
        var totalEstimatedPay: Float? = null
        var hourlyPayRate: Double? = null
        var flatPayRate: Float? = null
        var isHourlyPay: Boolean? = null
        var startTimeUtcIso: Date? = null
        var endTimeUtcIso: Date? = null
        var flatRateBonus: Double? = null
        var multiDay: Boolean? = null
        var maxStartTimeUtcIso: Date? = null
        var isTryout: Boolean? = null
        var pinColour: String? = null

        while (reader.hasNext()) {
            // A key that appears twice is decoded twice; the later value overwrites the earlier
            // one, and its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key. An unknown key also leaves no mark in the mask.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Util.unexpectedNull builds the exception from the property name, the JSON
                    // key and the reader's path, so a JSON null for a required key fails the whole
                    // parse.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category",
                        "category",
                        reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "latitude",
                        reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "longitude",
                        reader
                    )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    // A JSON null is stored as null and still clears bit 0x10. An explicit null
                    // therefore replaces the constructor default, whereas an absent key keeps the
                    // default.
                    totalEstimatedPay = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    hourlyPayRate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    flatPayRate = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isHourlyPay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    startTimeUtcIso = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    endTimeUtcIso = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    flatRateBonus = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader
                    )
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city",
                        "city",
                        reader
                    )
                    mask0 = mask0 and 0x1000.inv()
                }

                // The two names differ here: the first is the Kotlin property and the second is
                // the JSON key.
                13 -> {
                    distanceInMiles = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "distanceInMiles",
                        "distance_in_miles",
                        reader
                    )
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    // The JSON key multi_day feeds the constructor parameter isMultiDay.
                    multiDay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    // The JSON key max_start_time_utc_iso feeds the constructor parameter
                    // maxStartTime.
                    maxStartTimeUtcIso = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    isTryout = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    pinColour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    employer = nearbyJobsEmployerModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "employer",
                        "employer",
                        reader
                    )
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }

        // Consumes the closing brace so that an enclosing array or object can keep reading after
        // this element.
        reader.endObject()

        // 0xfff80000 is the mask with the low 19 bits cleared, meaning every key was seen. For
        // example, if only pin_colour is missing, bit 0x20000 stays set and the mask is
        // 0xfffa0000. That value fails this test and takes the reflective path.
        if (mask0 == 0xfff80000.toInt()) {
            // On this path every required key was read, and each required branch throws on null.
            // So category, address, city and employer are non-null here, and the casts succeed.
            return NearbyJobAPIResponseModel.NearbyJobRequestsModel(
                id = id,
                category = category as String,
                latitude = latitude,
                longitude = longitude,
                totalEstimatedPay = totalEstimatedPay,
                hourlyPayRate = hourlyPayRate,
                flatPayRate = flatPayRate,
                isHourlyPay = isHourlyPay,
                startTimeUtcIso = startTimeUtcIso,
                endTimeUtcIso = endTimeUtcIso,
                flatRateBonus = flatRateBonus,
                address = address as String,
                city = city as String,
                distanceInMiles = distanceInMiles,
                isMultiDay = multiDay,
                maxStartTime = maxStartTimeUtcIso,
                isTryout = isTryout,
                pinColour = pinColour,
                employer = employer as NearbyJobAPIResponseModel.NearbyJobsEmployerModel
            )
        }

        // The parameter types must match the primary constructor in order and in kind. Long and
        // the three coordinate or distance doubles are primitive, nullable numbers and booleans
        // are boxed, and the list ends with the Int mask and the DefaultConstructorMarker. Any
        // mismatch throws on the first object that is missing a key.
        val localConstructor: Constructor<NearbyJobAPIResponseModel.NearbyJobRequestsModel> =
            this.constructorRef
                ?: NearbyJobAPIResponseModel.NearbyJobRequestsModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Float::class.javaObjectType,
                    Double::class.javaObjectType,
                    Float::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Date::class.java,
                    Date::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Date::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    NearbyJobAPIResponseModel.NearbyJobsEmployerModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

        // Arguments follow the same order as the constructor lookup. The mask goes after the 19
        // values, so the constructor can apply its defaults wherever a bit is still set.
        return localConstructor.newInstance(
            id,
            category,
            latitude,
            longitude,
            totalEstimatedPay,
            hourlyPayRate,
            flatPayRate,
            isHourlyPay,
            startTimeUtcIso,
            endTimeUtcIso,
            flatRateBonus,
            address,
            city,
            distanceInMiles,
            multiDay,
            maxStartTimeUtcIso,
            isTryout,
            pinColour,
            employer,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes all 19 keys in a fixed order, each with the same delegate that fromJson uses to read
     * it. The output therefore uses the same key names and date format that fromJson expects.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: NearbyJobAPIResponseModel.NearbyJobRequestsModel?
    ) {
        // This adapter does not write JSON null itself, so a nullable value needs the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Nullable properties are passed as-is. Whether a null-valued key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("total_estimated_pay")
        nullableFloatAdapter.toJson(writer, value_.totalEstimatedPay)
        writer.name("hourly_pay_rate")
        nullableDoubleAdapter.toJson(writer, value_.hourlyPayRate)
        writer.name("flat_pay_rate")
        nullableFloatAdapter.toJson(writer, value_.flatPayRate)
        writer.name("is_hourly_pay")
        nullableBooleanAdapter.toJson(writer, value_.isHourlyPay)
        writer.name("start_time_utc_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.startTimeUtcIso)
        writer.name("end_time_utc_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.endTimeUtcIso)
        writer.name("flat_rate_bonus")
        nullableDoubleAdapter.toJson(writer, value_.flatRateBonus)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("distance_in_miles")
        doubleAdapter.toJson(writer, value_.distanceInMiles)
        writer.name("multi_day")
        nullableBooleanAdapter.toJson(writer, value_.isMultiDay)
        writer.name("max_start_time_utc_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.maxStartTime)
        writer.name("is_tryout")
        nullableBooleanAdapter.toJson(writer, value_.isTryout)
        writer.name("pin_colour")
        nullableStringAdapter.toJson(writer, value_.pinColour)
        writer.name("employer")
        // Writing employer delegates to the employer adapter, which throws if it receives null.
        nearbyJobsEmployerModelAdapter.toJson(writer, value_.employer)
        writer.endObject()
    }
}
