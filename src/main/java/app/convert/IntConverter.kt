/*
 * Converts values to Int, or null for unsupported types and unparsable strings.
 */
package app.convert

class IntConverter : ValueConverter() {
    override fun fromValue(value: Any): Any? {
        // Any Number is narrowed with toInt, so 3.9 becomes 3.
        return when (value) {
            is Number -> value.toInt()
            is String -> fromStringValue(this, value)
            else -> null
        }
    }

    override fun fromString(value: String): Any? {
        return runCatching { value.toInt() }.getOrNull()
    }
}
