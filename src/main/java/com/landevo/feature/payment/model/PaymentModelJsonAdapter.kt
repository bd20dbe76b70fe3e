/*
 * Converts a PaymentModel to and from a JSON object with 23 snake_case keys. Each value goes
 * through a per-type Moshi adapter that is built once in the constructor. fromJson matches each
 * key by its position in options, keeps the value in a local and clears one bit of mask0. When
 * every key was seen, it calls the model's constructor directly; otherwise it uses a cached
 * reflective constructor that fills in defaults for the missing keys. toJson writes the same keys
 * in the same order, and the only mutable state is the cached constructor reference that all
 * fromJson calls share.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("UNCHECKED_CAST")
class PaymentModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentModel>() {
    /**
     * Each name's position here is both the index selectName returns and the bit fromJson clears
     * in mask0. Inserting, removing or reordering a name therefore means renumbering the when
     * branches and their masks to match. For example, "kind" is index 4 and clears bit 4 (0x10).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "timestamp",
            "logo_url",
            "amount",
            "kind",
            "job_business_name",
            "job_id",
            "status",
            "color",
            "bonus_descriptor",
            "bonus_category",
            "bonus_payment_descriptor",
            "payment_status",
            "payment_status_color",
            "job_start_time",
            "payment_timeline",
            "payment_components_breakdown",
            "payment_deduction",
            "overpayment_transaction_id",
            "payment_deduction_transaction_id",
            "total",
            "sub_total",
            "detail")

    /**
     * The third argument only names the property in Moshi's messages; it is not the JSON key.
     * Int::class.java is the primitive type here, unlike nullableIntAdapter, which asks for the
     * boxed javaObjectType so a JSON null can come back as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    // The qualifier is read back from this field's own annotation.
    @field:UtcIsoDate
    private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableDateAtUtcIsoDateAdapter"), "timestamp")

    /**
     * One instance serves every optional text field, both when reading and when writing: logo URL,
     * business name, bonus texts, payment status and colour, start time, deduction, total and
     * sub-total.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "logoURL")

    /**
     * Primitive double adapter for amount; fromJson treats amount as required and rejects a JSON
     * null for it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "amount")

    private val paymentTypeAdapter: JsonAdapter<PaymentType> =
            moshi.adapter(PaymentType::class.java, emptySet(), "kind")

    /**
     * Shared by jobID and the two transaction ids, all of which accept a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "jobID")

    /**
     * Used for status and color, which fromJson requires to be non-null; a JSON null for either
     * throws through Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * The parameterized type makes Moshi decode each array element as a PaymentTimelineModel
     * rather than as a raw map.
     */
    private val nullableListOfPaymentTimelineModelAdapter:
            JsonAdapter<List<PaymentTimelineModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PaymentTimelineModel::class.java), emptySet(), "paymentTimelineModels")

    private val nullablePaymentComponentBreakdownModelAdapter:
            JsonAdapter<PaymentComponentBreakdownModel?> = moshi.adapter(PaymentComponentBreakdownModel::class.java,
            emptySet(), "paymentComponentBreakdownModel")

    private val nullablePayDetailModelAdapter: JsonAdapter<PayDetailModel?> =
            moshi.adapter(PayDetailModel::class.java, emptySet(), "_detail")

    /**
     * Filled lazily by the first fromJson call that needs default values. Volatile makes a stored
     * constructor visible to other threads, though two threads may both do the lookup before
     * either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentModel>? = null

    /**
     * The capacity 34 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "PaymentModel" is 12 and ")" is 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PaymentModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentModel {
        // id and amount start at 0 and 0.0 rather than null because the reflective constructor
        // takes them as primitives. When their keys are absent, their mask bits stay set and the
        // constructor uses its defaults instead of these placeholders.
        var id: Int? = 0
        var timestamp: Date? = null
        var logoURL: String? = null
        var amount: Double? = 0.0
        var kind: PaymentType? = null
        var businessName: String? = null
        var jobID: Int? = null
        var status: String? = null
        var color: String? = null
        var bonusDescriptor: String? = null
        var bonusCategory: String? = null
        var bonusPaymentDescriptor: String? = null
        var paymentStatus: String? = null
        var paymentStatusColor: String? = null
        var jobStartTime: String? = null
        var paymentTimelineModels: List<PaymentTimelineModel>? = null
        var paymentComponentBreakdownModel: PaymentComponentBreakdownModel? = null
        var paymentDeduction: String? = null
        var overpaymentTransactionId: Int? = null
        var paymentDeductionTransactionId: Int? = null
        var paymentTotal: String? = null
        var paymentSubTotal: String? = null
        var _detail: PayDetailModel? = null
        // -1 has all 32 bits set; a bit still set after the loop marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws with both the property name and the reader's path. A
                    // duplicate key simply overwrites the earlier value, and clearing the bit
                    // again has no further effect.
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    // Each branch clears the bit equal to its index: 0xfffffffe clears bit 0,
                    // 0xfffffffd clears bit 1, and so on up to 0xffbfffff for bit 22.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null still clears this optional field's bit, so null is
                    // passed through rather than the model's default value.
                    timestamp = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    logoURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    amount = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    kind = paymentTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("kind", "kind", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    businessName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    jobID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    status = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    color = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    bonusDescriptor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    bonusCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    bonusPaymentDescriptor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    paymentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    paymentStatusColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    jobStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    paymentTimelineModels = nullableListOfPaymentTimelineModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    paymentComponentBreakdownModel = nullablePaymentComponentBreakdownModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    paymentDeduction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    overpaymentTransactionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    paymentDeductionTransactionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    paymentTotal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    paymentSubTotal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    _detail = nullablePayDetailModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, so that the next hasNext and selectName
                    // calls start at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once all 23 low bits (0 to 22) are cleared, only bits 23 to 31 remain, which is
        // 0xff800000. If just "detail" was missing, bit 22 stays set, mask0 is 0xffc00000 and the
        // reflective path below is taken.
        if (mask0 == 0xff800000.toInt()) {
            // The !! calls cannot fail here, because every key was present and the required ones
            // already rejected null.
            return PaymentModel(
                id =  id!!,
                timestamp = timestamp,
                logoURL =  logoURL,
                amount =  amount!!,
                kind =  kind!!,
                businessName =  businessName,
                jobID =  jobID,
                status =  status!!,
                color =  color!!,
                bonusDescriptor =  bonusDescriptor,
                bonusCategory =  bonusCategory,
                bonusPaymentDescriptor =  bonusPaymentDescriptor,
                paymentStatus =  paymentStatus,
                paymentStatusColor =  paymentStatusColor,
                jobStartTime =  jobStartTime,
                paymentTimelineModels =  paymentTimelineModels,
                paymentComponentBreakdownModel =  paymentComponentBreakdownModel,
                paymentDeduction =  paymentDeduction,
                overpaymentTransactionId =  overpaymentTransactionId,
                paymentDeductionTransactionId =  paymentDeductionTransactionId,
                paymentTotal =  paymentTotal,
                paymentSubTotal =  paymentSubTotal,
                _detail =  _detail
            )
        }

        // The parameter list must match the model's default-arguments constructor exactly: the 23
        // properties in declaration order, then the Int bitmask, then the marker. id and amount
        // are primitive, while the nullable ints are boxed. Any change to a property's type or
        // position needs the same change here, or getDeclaredConstructor throws
        // NoSuchMethodException.
        @Suppress("RemoveExplicitTypeArguments")
        val localConstructor: Constructor<PaymentModel> = constructorRef ?: PaymentModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Date::class.java, String::class.java, Double::class.javaPrimitiveType,
                PaymentType::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                List::class.java, PaymentComponentBreakdownModel::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, PayDetailModel::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching avoids repeating the reflective lookup on later calls that have missing
            // keys.
            constructorRef = it
        }

        // mask0 tells the constructor which parameters to replace with their defaults; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(id, timestamp, logoURL, amount, kind, businessName,
                jobID, status, color, bonusDescriptor, bonusCategory, bonusPaymentDescriptor,
                paymentStatus, paymentStatusColor, jobStartTime, paymentTimelineModels,
                paymentComponentBreakdownModel, paymentDeduction, overpaymentTransactionId,
                paymentDeductionTransactionId, paymentTotal, paymentSubTotal, _detail,
                mask0, null)
    }

    /**
     * Only a null top-level value is rejected here; null property values are handled by the
     * nullable adapters below.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentModel?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so the output can be read back by
        // fromJson. Whether null values appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.timestamp)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoURL)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("kind")
        paymentTypeAdapter.toJson(writer, value_.kind)
        writer.name("job_business_name")
        nullableStringAdapter.toJson(writer, value_.businessName)
        writer.name("job_id")
        nullableIntAdapter.toJson(writer, value_.jobID)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("bonus_descriptor")
        nullableStringAdapter.toJson(writer, value_.bonusDescriptor)
        writer.name("bonus_category")
        nullableStringAdapter.toJson(writer, value_.bonusCategory)
        writer.name("bonus_payment_descriptor")
        nullableStringAdapter.toJson(writer, value_.bonusPaymentDescriptor)
        writer.name("payment_status")
        nullableStringAdapter.toJson(writer, value_.paymentStatus)
        writer.name("payment_status_color")
        nullableStringAdapter.toJson(writer, value_.paymentStatusColor)
        writer.name("job_start_time")
        nullableStringAdapter.toJson(writer, value_.jobStartTime)
        writer.name("payment_timeline")
        nullableListOfPaymentTimelineModelAdapter.toJson(writer, value_.paymentTimelineModels)
        writer.name("payment_components_breakdown")
        nullablePaymentComponentBreakdownModelAdapter.toJson(writer,
                value_.paymentComponentBreakdownModel)
        writer.name("payment_deduction")
        nullableStringAdapter.toJson(writer, value_.paymentDeduction)
        writer.name("overpayment_transaction_id")
        nullableIntAdapter.toJson(writer, value_.overpaymentTransactionId)
        writer.name("payment_deduction_transaction_id")
        nullableIntAdapter.toJson(writer, value_.paymentDeductionTransactionId)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value_.paymentTotal)
        writer.name("sub_total")
        nullableStringAdapter.toJson(writer, value_.paymentSubTotal)
        writer.name("detail")
        // The property _detail is written under the key "detail", which matches index 22 in
        // options.
        nullablePayDetailModelAdapter.toJson(writer, value_._detail)
        writer.endObject()
    }
}
