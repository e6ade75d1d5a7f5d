// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): an Android view inside a composition.
// With no composition to enter, the view is not made.
package androidx.compose.ui.viewinterop

import android.content.Context
import androidx.compose.ui.Modifier

fun AndroidView(factory: (Context) -> Any?, modifier: Modifier = Modifier) {
}
