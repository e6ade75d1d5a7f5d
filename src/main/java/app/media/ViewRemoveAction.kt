package app.media

import android.view.View

/** Takes a view out of its parent (posted once its hide animation has ended). */
class ViewRemoveAction(private val view: View) : Runnable {
    override fun run() {
        ViewTreeUtils.detach(view)
    }
}
