// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): the Box layout.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

interface BoxScope

private class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy

fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)
