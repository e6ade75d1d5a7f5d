package app.convert

/**
 * Turns a raw config value (a number, a string, or anything else) into the type a converter
 * stands for; null when it can't.
 */
abstract class ValueConverter {

    abstract fun fromValue(value: Any): Any?

    abstract fun fromString(value: String): Any?

    /** Null stays null; everything else goes through [fromValue]. */
    fun convert(value: Any?): Any? = value?.let { fromValue(it) }

    companion object {
        /**
         * The string path shared by the converters: surrounding blanks are dropped and a blank
         * string gives null.
         */
        fun fromStringValue(converter: ValueConverter, value: String): Any? {
            val trimmed = value.trim()
            return if (trimmed.isEmpty()) null else converter.fromString(trimmed)
        }
    }
}
