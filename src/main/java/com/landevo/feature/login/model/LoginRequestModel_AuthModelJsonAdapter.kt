/*
 * Converts LoginRequestModel.AuthModel to and from JSON, mapping provider and access_token (held
 * as fbToken). Reading records in a bit mask which keys appeared, then calls the two-argument
 * constructor when both did, or a reflective constructor that applies the class defaults to the
 * missing ones. Writing always emits both keys, with nulls written as JSON null.
 */
package com.landevo.feature.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestModel_AuthModelJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestModel.AuthModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "access_token")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "provider")

    @Volatile
    private var constructorRef: Constructor<LoginRequestModel.AuthModel>? = null

    override fun fromJson(reader: JsonReader): LoginRequestModel.AuthModel? {
        reader.beginObject()
        var provider: String? = null
        var fbToken: String? = null
        // All bits start set; bit 0 is cleared when provider is read and bit 1 when access_token
        // is read, so each set bit marks a property still needing its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    fbToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its two low bits cleared; for example, reading only provider
        // leaves mask0 at -2, so the reflective path is taken.
        if (mask0 == 0xfffffffc.toInt()) { // Both fields were present in the JSON.
            return LoginRequestModel.AuthModel(
                provider = provider,
                fbToken = fbToken
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = LoginRequestModel.AuthModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        return localConstructor.newInstance(
            provider,
            fbToken,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequestModel.AuthModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.fbToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("LoginRequestModel.AuthModel")
        append(')')
    }
}
