// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): modifiers.
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.InspectorInfo

interface Modifier {
    companion object : Modifier
}

/** A modifier made by factory when it is used. */
fun Modifier.composed(inspectorInfo: InspectorInfo.() -> Unit, factory: @Composable Modifier.() -> Modifier): Modifier =
    factory()
