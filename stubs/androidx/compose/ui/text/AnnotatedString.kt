// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): styled text.
package androidx.compose.ui.text

class AnnotatedString(val text: String) {
    override fun toString(): String = text
}
