package placeholder

import android.content.Context
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicBoolean

/** What an ad view shows in place of its content until that is ready. */
class PlaceholderView(context: Context) : FrameLayout(context) {
    /** Set once the placeholder is taken away, so it is not shown again. */
    val removed = AtomicBoolean(false)
}
