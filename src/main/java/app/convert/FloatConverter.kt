/*
 * Converts values to Float, or null when that fails.
 */
package app.convert

class FloatConverter : ValueConverter() {
    override fun fromValue(value: Any): Any? {
        // Types other than Int, Long and String parse their toString: a Double 0.1 becomes "0.1"
        // and then 0.1f, while unparsable text gives null.
        return when (value) {
            is Int -> value.toFloat()
            is Long -> value.toFloat()
            is String -> fromStringValue(this, value)
            else -> value.toString().let { runCatching { it.toFloat() }.getOrNull() }
        }
    }

    override fun fromString(value: String): Any? {
        return runCatching { value.toFloat() }.getOrNull()
    }
}
