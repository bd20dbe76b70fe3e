/*
 * Encodes chosen keys of a JSON defaults object as hex: an event byte, a count of written entries,
 * then one entry per encodable key, tagged with that key's position in keys. encodeWithDefaults
 * then appends the raw jsonString with a three-byte length. Keys absent from the object are
 * skipped, and so are arrays. Nested objects are skipped unless their key is in longKeys. Every
 * other value is stringified, either length-prefixed and cut to 200 chars, or in the
 * customBase64Encoded form with a variable-width size.
 */
package io.castle.highwind.android

import org.json.JSONArray
import org.json.JSONObject

object JsonEncoding {
    val jsonEncoder = JsonEncoder()

    class JsonEncoder {
        fun encodeWithDefaults(
            jsonString: String,
            event: Int,
            defaults: String,
            keys: List<String>,
            longKeys: List<String> = emptyList(),
            customBase64Encoded: Boolean = false
        ): String {
            // Each char contributes only its lowest byte, so chars above 0xff lose their high
            // bits. The length is capped at 0xffffff by toHex(3).
            return encodeJson(event, defaults, keys, longKeys, customBase64Encoded)
                .plus(jsonString.length.toHex(3))
                .plus(jsonString.map { it.code.toHex() }.joinToString(separator = ""))
        }

        fun encodeJson(
            event: Int,
            defaults: String,
            keys: List<String>,
            longKeys: List<String>,
            customBase64Encoded: Boolean
        ): String {
            val obj = JSONObject(defaults)
            val payload = arrayListOf<String>()

            // The tag is the position in keys, not in payload, so skipped keys leave gaps in the
            // numbering.
            keys.forEachIndexed { index, key ->
                if (!obj.has(key)) return@forEachIndexed
                val value = obj.get(key)
                var encoded: String? = null

                when (value) {
                    is JSONObject -> {
                        if (!longKeys.contains(key)) {
                            encoded = null
                        } else {
                            val casted = value
                            // Nested object: a one-byte entry count, then each key and its
                            // stringified value as size-prefixed bytes, each cut to 200 chars.
                            encoded = casted.length().toHex()
                            casted.keys().forEach { k ->
                                val entryValue = casted.get(k)
                                val int8array = EncodingUtils.convertToUInt(k.take(200), 255)
                                encoded += int8array.size.toHex().plus(int8array.toHex())
                                val int8array2 = EncodingUtils.convertToUInt(entryValue.toString().take(200), 255)
                                encoded += int8array2.size.toHex()
                                    .plus(int8array2.toHex())
                            }
                        }
                    }
                    is JSONArray -> {
                        encoded = null
                    }
                    else -> {
                        if (customBase64Encoded) {
                            val str = value.toString()
                            var size = str.length
                            var i = 0
                            // number of bytes needed to hold the length
                            while (size != 0) {
                                size = size.shr(8)
                                i++
                            }

                            // For a 300-char string the loop runs twice, so length is 4 and the
                            // size is written as four hex digits.
                            val length = i * 2

                            // More than three size bytes gives just a zero byte. For an empty
                            // string i stays 0, so the length field is 00 and toHex(0) writes the
                            // size as no digits.
                            if (length > 6) {
                                encoded = 0.toHex()
                            } else {
                                // Unlike the other branch, this one does not cut the string to 200
                                // chars and passes null instead of 255.
                                val int8array = EncodingUtils.convertToUInt(str, null)
                                encoded = length.toHex()
                                    .plus(int8array.size.toHex(length))
                                    .plus(int8array.toHex())
                            }
                        } else {
                            var str = value.toString()
                            str = str.take(200)
                            val int8array = EncodingUtils.convertToUInt(str, 255)
                            encoded = int8array.size.toHex().plus(int8array.toHex())
                        }
                    }
                }

                if (encoded != null) payload.add(index.toHex().plus(encoded))
            }

            // The count covers written entries only, not every key.
            return event.toHex().plus(payload.size.toHex())
                .plus(payload.joinToString(separator = ""))
        }
    }

}
