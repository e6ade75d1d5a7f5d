/*
 * Converts values to Double, or null when that fails.
 */
package app.convert

class DoubleConverter : ValueConverter() {
    override fun fromValue(value: Any): Any? {
        // Types other than Int, Long and String parse their toString: a Float 1.5f gives 1.5, and
        // unparsable text gives null.
        return when (value) {
            is Int -> value.toDouble()
            is Long -> value.toDouble()
            is String -> fromStringValue(this, value)
            else -> value.toString().let { runCatching { it.toDouble() }.getOrNull() }
        }
    }

    override fun fromString(value: String): Any? {
        return runCatching { value.toDouble() }.getOrNull()
    }
}
