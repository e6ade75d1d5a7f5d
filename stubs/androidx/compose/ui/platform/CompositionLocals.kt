// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): the platform composition locals.
package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal

/** The screen density; 1 when nothing provides one. */
val LocalDensity: CompositionLocal<Float> = CompositionLocal { 1f }
