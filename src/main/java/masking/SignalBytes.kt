package masking

import java.nio.ByteBuffer

/** Signal values as bytes (big-endian numbers, UTF-8 text), ready to be masked. */
object SignalBytes {
    @JvmStatic
    fun ofFloat(value: Float): ByteArray = ByteBuffer.allocate(4).putFloat(value).array()

    @JvmStatic
    fun ofInt(value: Int): ByteArray = ByteBuffer.allocate(4).putInt(value).array()

    @JvmStatic
    fun ofLong(value: Long): ByteArray = ByteBuffer.allocate(8).putLong(value).array()

    @JvmStatic
    fun ofString(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)
}
