// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): a size in pixels.
package androidx.compose.ui.unit

class IntSize(val width: Int, val height: Int)
