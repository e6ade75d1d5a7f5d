package common

object CastUtils {

    /** The value as the given type, or null when it is null or of another type. */
    @JvmStatic
    fun <T> castOrNull(type: Class<T>, value: Any?): T? = if (type.isInstance(value)) type.cast(value) else null
}
