// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Fill the whole space offered. */
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
