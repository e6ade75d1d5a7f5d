/*
 * Checks that SignalsTargetingAction copies targeting data into the MaskedSignals builder in
 * masked form, using the SignalMasker key. The test undoes the mask itself and compares the
 * results with the plain values.
 */
package app.signals

import android.location.Location
import android.util.Base64
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.MaskedSignals
import java.nio.ByteBuffer
import masking.SignalMasker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignalsTargetingActionTest {

    private val key = byteArrayOf(0x5a, 0x13, 0x77)

    /**
     * Undoes the mask by Base64-decoding without line wrapping and then XOR-ing byte i with key[i
     * % key.size]. A 4-byte float therefore uses key bytes 0, 1, 2 and then 0 again.
     */
    private fun unmask(text: String): ByteArray =
        Base64.decode(text, Base64.NO_WRAP).mapIndexed { i, b -> (b.toInt() xor key[i % key.size].toInt()).toByte() }.toByteArray()

    @Test
    fun targetingSignalsAreMaskedWithTheSessionKey() {
        val data = TargetingParams().data
        data.setCity("Lisbon")
        data.setDeviceLocation(Location("test").apply { latitude = 38.72; longitude = -9.14 })
        val builder = MaskedSignals.newBuilder()
        SignalsTargetingAction(data, builder, SignalMasker(key)).invoke()
        val signals = builder.build()

        assertFalse(signals.userCity.value.contains("Lisbon"))
        assertEquals("Lisbon", String(unmask(signals.userCity.value)))
        // The coordinates come back as 4 bytes that ByteBuffer reads as a big-endian float by
        // default, so 38.72 and -9.14 are compared as floats.
        assertEquals(38.72f, ByteBuffer.wrap(unmask(signals.userLat.value)).float)
        assertEquals(-9.14f, ByteBuffer.wrap(unmask(signals.userLon.value)).float)
        // No zip set: the field stays empty.
        assertEquals("", signals.userZip.value)
    }
}
