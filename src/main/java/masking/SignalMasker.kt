package masking

/**
 * Masks signal bytes with the session's key (each byte XOR the key's byte at that position,
 * the key repeating), so a request carries no readable location or place.
 */
class SignalMasker(private val key: ByteArray) {

    fun mask(bytes: ByteArray): ByteArray {
        if (key.isEmpty()) return bytes.copyOf()
        return ByteArray(bytes.size) { (bytes[it].toInt() xor key[it % key.size].toInt()).toByte() }
    }
}
