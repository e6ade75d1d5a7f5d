/*
 * Converts any value to its toString form; strings pass through unchanged.
 */
package app.convert

class StringConverter : ValueConverter() {
    override fun fromValue(value: Any): Any? {
        return value.toString()
    }

    override fun fromString(value: String): Any? {
        return value
    }
}
