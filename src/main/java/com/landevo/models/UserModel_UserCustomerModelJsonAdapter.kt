/*
 * Moshi adapter for UserModel.UserCustomerModel with one required-typed boolean and two nullable
 * booleans. fromJson matches keys by their index in options, skips unknown keys, and clears one
 * mask bit per field read. If all three keys appeared, the primary constructor is called.
 * Otherwise a reflective constructor that accepts the mask fills in declared defaults for the
 * missing fields. That constructor is looked up once and cached in constructorRef. toJson writes
 * all three keys in a fixed order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserModel_UserCustomerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModel.UserCustomerModel>() {
    @Volatile
    private var constructorRef: Constructor<UserModel.UserCustomerModel>? = null

    /**
     * Key indices 0, 1 and 2 match the branches in fromJson and the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("use_reimbursement",
            "can_post_w2", "can_post_1099")

    /**
     * Non-null adapter, so an explicit JSON null for "use_reimbursement" comes back as null and is
     * rejected below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isUseReimbursement")

    /**
     * Shared by both post flags, which accept null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canPostW2Job")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UserModel.UserCustomerModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserModel.UserCustomerModel {
        var mask0 = -1
        // The false value is only a placeholder for the primitive parameter when the key is
        // absent; the set mask bit makes the constructor use the declared default instead.
        var isUseReimbursement: Boolean? = false
        var canPostW2Job: Boolean? = null
        var canPost1099Job: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isUseReimbursement = booleanAdapter.fromJson(reader)
                    // unexpectedNull builds an exception that names both the Kotlin property and
                    // the JSON key.
                    if (isUseReimbursement == null) {
                        throw Util.unexpectedNull("isUseReimbursement", "use_reimbursement",
                                reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    canPostW2Job = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    canPost1099Job = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. For example, JSON with only
        // "use_reimbursement" leaves 0xfffffffe, so bits 1 and 2 stay set and both post flags take
        // their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            UserModel.UserCustomerModel(
                isUseReimbursement = isUseReimbursement!!,
                canPostW2Job = canPostW2Job,
                canPost1099Job = canPost1099Job
            )
        } else {
            // Parameter types follow the declared properties: a primitive boolean, two boxed
            // Booleans, then the mask int and the marker.
            val localConstructor: Constructor<UserModel.UserCustomerModel> =
                    this.constructorRef ?:
                            UserModel.UserCustomerModel::class.java.getDeclaredConstructor(
                            /* p1 = */ Boolean::class.javaPrimitiveType,
                            /* p2 = */ Boolean::class.javaObjectType,
                            /* p3 = */ Boolean::class.javaObjectType,
                            /* p4 = */ Int::class.javaPrimitiveType,
                            /* p5 = */ Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also { this.constructorRef = it }
            localConstructor.newInstance(isUseReimbursement, canPostW2Job, canPost1099Job, mask0,
                    null)
        }
    }

    /**
     * A nullable value must be wrapped with nullSafe() because a null reaching here throws.
     */
    override fun toJson(writer: JsonWriter, value_: UserModel.UserCustomerModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("use_reimbursement")
        booleanAdapter.toJson(writer, value_.isUseReimbursement)
        writer.name("can_post_w2")
        nullableBooleanAdapter.toJson(writer, value_.canPostW2Job)
        writer.name("can_post_1099")
        nullableBooleanAdapter.toJson(writer, value_.canPost1099Job)
        writer.endObject()
    }
}
