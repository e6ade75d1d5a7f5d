// Stand-in for Compose foundation's Box layout (the foundation module is not served at the Compose version used).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

interface BoxScope

/** The Box's measure policy: it takes no space and places nothing. */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
    MeasurePolicy { _, _ -> layout(0, 0) {} }
