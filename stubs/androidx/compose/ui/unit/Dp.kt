// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): a length in density-independent pixels.
package androidx.compose.ui.unit

class Dp(val value: Float) {
    override fun equals(other: Any?): Boolean = other is Dp && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "$value.dp"
}
