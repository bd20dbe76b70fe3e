/*
 * Converts GetPaymentsResponseModel to and from JSON with Moshi, handing each field to a child
 * adapter fetched once in the constructor. fromJson walks the object's keys, reads each into a
 * nullable local, and builds the model only after endObject. A missing or null field throws a
 * Moshi error and never gives a partial model. toJson writes metadata and then payments, in that
 * fixed order.
 */
package com.landevo.feature.payment.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.feature.payment.home.model.GetPaymentsResponseModel.PaymentsMetaData
import com.landevo.feature.payment.model.PaymentModel

class GetPaymentsResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPaymentsResponseModel>() {
    /**
     * The order of names here sets the indexes the when branches below match on: 0 is metadata, 1
     * is payments.
     */
    private val options =
        JsonReader.Options.of("metadata", "payments")
    private val paymentsMetaDataAdapter =
        moshi.adapter<PaymentsMetaData>(
            PaymentsMetaData::class.java,
            emptySet(), "metadata"
        )
    private val listOfPaymentModelAdapter =
        moshi.adapter<List<PaymentModel>>(
            Types.newParameterizedType(
                List::class.java,
                PaymentModel::class.java
            ), emptySet(), "payments"
        )

    override fun toString(): String {
        // 46 is only a starting buffer size; the result is always the same fixed label.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("GetPaymentsResponseModel")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetPaymentsResponseModel {
        var metadata: PaymentsMetaData? = null
        var payments: List<PaymentModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a key that is present throws at once, because metadata is
                    // non-nullable in the model.
                    metadata = paymentsMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metadata", "metadata", reader
                    )
                }

                1 -> {
                    payments = listOfPaymentModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payments",
                        "payments",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included, so extra fields in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is caught only here, after the whole object has been read.
        return GetPaymentsResponseModel(
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            payments = payments ?: throw Util.missingProperty("payments", "payments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentsResponseModel?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("metadata")
        paymentsMetaDataAdapter.toJson(writer, value_.metadata)
        writer.name("payments")
        listOfPaymentModelAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }
}
