/*
 * Converts PaymentsMetaData to and from JSON, mapping the JSON key total_pay to the property
 * totalPay. fromJson keeps the last total_pay string it sees and ignores every other key. It
 * builds the model after endObject and throws if the value is null or the key is absent. The total
 * stays a string, and nothing here parses it as a number.
 */
package com.landevo.feature.payment.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.landevo.feature.payment.home.model.GetPaymentsResponseModel.PaymentsMetaData

class GetPaymentsResponseModel_PaymentsMetaDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentsMetaData>() {
    private val options =
        JsonReader.Options.of("total_pay")
    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(), "totalPay"
        )

    override fun toString(): String {
        return buildString(63) {
            append("GeneratedJsonAdapter(")
            append("GetPaymentsResponseModel.PaymentsMetaData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PaymentsMetaData {
        var totalPay: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here even though the key is present, because
                    // totalPay cannot be null.
                    totalPay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalPay", "total_pay", reader
                    )
                }
                -1 -> {
                    // Any other key is skipped together with its whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentsMetaData(
            totalPay = totalPay ?: throw Util.missingProperty("totalPay", "total_pay", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentsMetaData?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("total_pay")
        // The value is written back under its JSON name total_pay, so fromJson can read the output
        // again.
        stringAdapter.toJson(writer,value_.totalPay)
        writer.endObject()
    }

}
