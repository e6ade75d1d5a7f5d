/*
 * Finds the view's content view on the caller's thread, then renders it through ViewBitmapSource
 * on the configured default dispatcher.
 */
package imaging

import android.view.View
import kotlinx.coroutines.withContext

internal class ViewBitmapTask(
    private val processor: ImageContext,
    private val view: View
) {
    suspend operator fun invoke() = ViewBounds.contentView(view).let { contentView ->
        withContext(processor.viewConfig.dispatchers.defaultDispatcher) {
            ViewBitmapSource(
                processor.viewConfig,
                contentView
            ).invoke()
        }
    }
}
