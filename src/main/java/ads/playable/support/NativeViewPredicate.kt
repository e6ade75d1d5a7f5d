/*
 * Predicate that is true only for views that are AdViewController instances.
 */
package ads.playable.support

import app.animation2.AdViewController
import android.view.View

val NativeViewPredicate = { it: View -> it is AdViewController }
