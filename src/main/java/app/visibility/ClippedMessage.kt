/*
 * Lazy clipped-view failure message; the view held in the Ref is read at invoke time, not at
 * construction.
 */
package app.visibility

import android.view.View
import kotlin.jvm.internal.Ref

class ClippedMessage(private val view: Ref.ObjectRef<View?>) :
    () -> Any {

    override fun invoke(): Any {
        return "Check failed: view is completely clipped - ${view.element}"
    }

}
