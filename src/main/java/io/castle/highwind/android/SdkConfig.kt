/*
 * Holds SDK settings derived from the constructor arguments and checked in init. Subclasses
 * provide reset, byte encoding, header size and message creation.
 */
package io.castle.highwind.android

abstract class SdkConfig(deviceUuid: String, version: String, userAgent: String, key: String) {
    val publishableKey = key
    val headerByte = 8.toHex()
    val maxByte = 255.toHex()
    val uuid = deviceUuid.replace("-", "")
    val encodedVersion = Hex.encoder.encodeVersion(version)

    init {
        // A key must start with pk_ and be exactly 35 chars, or construction fails.
        if (!key.startsWith("pk_") || key.length != 35) throw IllegalArgumentException("Invalid publishable key")
    }

    abstract fun reset()

    abstract fun encodeBytes(bytes: ByteArray): String

    abstract fun headerSize(): Int

    abstract fun createMessage(): FieldEncoder
}
