package io.castle.highwind.android

import android.content.Context
import java.util.Date
import java.util.Random

class Highwind : TokenProvider {
    private val engine: SdkConfig

    constructor(
            context: Context,
            version: String,
            uuid: String,
            userAgent: String,
            publishableKey: String) : super(TokenStore()) {

        this.engine = SignalCollector(
                uuid, context, version, userAgent, publishableKey)
    }

    /**
     * Resets the engine, collects the fields, then layers the timestamp, fields, uuid and key into
     * one string. The field header packs headerSize() into the top 3 bits and the field count into
     * the low 5: headerSize 2 with 10 fields gives 0x40 | 0x0A = 0x4A. Counts above 31 wrap.
     */
    override fun token(): String {
        val engine = this.engine
        // reset() must run before createMessage() so sensor sampling and location are refreshed,
        // or reused within the two-minute window, before fields are read.
        engine.reset()

        // Whole seconds minus a fixed offset, narrowed to Int. For example, 1535000100000 ms gives
        // 100.
        val timestamp = (Date().time / 1000 - 1535000000).toInt()

        // Generate a random prefix, used as the masking key.
        val prefix = Random().nextInt(256).toHexByte()

        // Generate the random nonce
        val nonce = Random().nextInt(16).and(0xF).toString(16)

        // Create a new data params
        val params = engine.createMessage().buildParams()

        // Collate the params into a full message.
        val paramsData = params.data

        // Build the header.
        val header = ((engine.headerSize() and 0x7) shl 5 or (params.size and 0x1F)).toHexByte()

        // Hex-encode the API key.
        var maskKey = ""
        // substring(3) throws if publishableKey has fewer than three characters. Each remaining
        // char becomes two hex digits, so "pk_ab" gives "6162".
        for (char in engine.publishableKey.substring(3)) {
            maskKey += char.code.toHexByte()
        }

        //----------------------------------------------------------------------

        // Obscure the timestamp.
        val obfuscatedTime = XorScrambler.cipher.unwrapXor(
                Hex.encoder.encodeInt(timestamp),
                nonce)

        //----------------------------------------------------------------------

        // Collate & scramble the parameters.
        val scrambledParams = XorScrambler.cipher.shuffleXor(
                obfuscatedTime,
                4, obfuscatedTime[3],
                header + paramsData + engine.maxByte)

        // XOR mask the secret.
        val maskedSecret = XorScrambler.cipher.shuffleXor(
                engine.uuid,
                8, engine.uuid[9],
                obfuscatedTime + scrambledParams)

        // Collate the scrambled secret & parameters.
        val output = engine.headerByte.toString() + maskKey + engine.encodedVersion +
                engine.uuid +
                maskedSecret

        // Mask the output.
        val mask = Hex.encoder.xorHex(
                output + (output.length.toHexByte()),
                prefix
        )

        // Encode the prefix and the masked output as the final token.
        return engine.encodeBytes((prefix + mask).hexToText().toByteArray(Charsets.ISO_8859_1))

    }
}
