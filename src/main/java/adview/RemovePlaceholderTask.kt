package adview

import app.media.ViewTreeUtils
import placeholder.PlaceholderView

/** Takes a placeholder off its ad view. */
class RemovePlaceholderTask(private val placeholder: PlaceholderView) : Runnable {
    override fun run() {
        ViewTreeUtils.detach(placeholder)
    }
}
