/*
 * Converts values to Long, or null for unsupported types and unparsable strings.
 */
package app.convert

class LongConverter : ValueConverter() {
    override fun fromValue(value: Any): Any? {
        return when (value) {
            is Number -> value.toLong()
            is String -> fromStringValue(this, value)
            else -> null
        }
    }

    /**
     * Decimal text such as "3.9" fails toLong and yields null.
     */
    override fun fromString(value: String): Any? {
        return runCatching { value.toLong() }.getOrNull()
    }
}
