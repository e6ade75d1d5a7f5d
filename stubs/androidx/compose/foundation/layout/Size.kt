// Stand-in for a Compose module not served at the Compose version used: size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Fill the whole space offered. */
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
