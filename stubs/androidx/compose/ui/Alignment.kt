// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): alignment.
package androidx.compose.ui

interface Alignment {
    companion object {
        val TopStart: Alignment = object : Alignment {}
    }
}
