package io.castle.highwind.android

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.landevo.R
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Castle device token (Highwind), taken apart layer by layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighwindTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val key = "pk_0123456789abcdef0123456789abcdef"
    private val uuid = "123e4567-e89b-42d3-a456-426614174000"

    @Test
    fun tokenCarriesHeaderKeyVersionDeviceIdTimeAndFields() {
        val before = (System.currentTimeMillis() / 1000 - 1535000000).toInt()
        val token = Highwind(context, "1.2.3", uuid, "agent", key).token()
        val after = (System.currentTimeMillis() / 1000 - 1535000000).toInt()

        // URL-safe base64 of: a random mask byte, then the output and its length XOR-masked with it.
        // An odd number of hex digits leaves the last digit alone in its own byte (0x0N).
        val hex = Base64.getUrlDecoder().decode(token).joinToString("") { "%02x".format(it) }
        val unmasked = listOf(hex, hex.dropLast(2) + hex.last()).map { Hex.encoder.xorHex(it.drop(2), it.take(2)) }
            .first { (it.length - 2) and 0xFF == it.takeLast(2).toInt(16) }
        val output = unmasked.dropLast(2)

        // Header byte 08, the key after "pk_" as hex, version 1.2.3 packed as 2083, the device id.
        val deviceId = uuid.replace("-", "")
        val head = "08" + key.drop(3).map { "%02x".format(it.code) }.joinToString("") + "2083" + deviceId
        assertEquals(head, output.take(head.length))

        // The rest is XOR-scrambled with the device id: the obfuscated time, then the fields.
        val secret = XorScrambler.cipher.shuffleXor(deviceId, 8, deviceId[9], output.drop(head.length))
        val time = secret.take(8)
        val seconds = ("0" + Hex.encoder.xorHex(time.take(7), time.takeLast(1))).toInt(16)
        assertTrue("$seconds not in $before..$after", seconds in before..after)
        val fields = XorScrambler.cipher.shuffleXor(time, 4, time[3], secret.drop(8))
        assertEquals(2, fields.take(2).toInt(16) shr 5)
        assertTrue(fields.endsWith("ff"))
    }

    @Test
    fun onlyAKeyOfPkAnd32CharactersIsAccepted() {
        assertThrows(IllegalArgumentException::class.java) { Highwind(context, "1.0.0", uuid, "agent", "local-castle-key") }
        assertThrows(IllegalArgumentException::class.java) { Highwind(context, "1.0.0", uuid, "agent", "sk_0123456789abcdef0123456789abcdef") }
        // The keys the app configures Castle with at start pass.
        Highwind(context, "1.0.0", uuid, "agent", context.getString(R.string.castle_key_dev))
        Highwind(context, "1.0.0", uuid, "agent", context.getString(R.string.castle_key_prod))
    }
}
