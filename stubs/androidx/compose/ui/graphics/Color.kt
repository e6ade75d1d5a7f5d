// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): a colour.
package androidx.compose.ui.graphics

class Color(val value: ULong) {
    override fun equals(other: Any?): Boolean = other is Color && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        /** The colour with these packed bits. */
        @JvmStatic
        fun box_impl(value: Long): Color = Color(value.toULong())
    }
}
