package app.alrilia

import android.graphics.Rect
import android.view.View
import clickmodel.EngagedClickParams
import imaging.CropJob
import imaging.ImageContext
import imaging.ViewBitmapTask
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers

/**
 * The visual diff of engaged-click tracking: a screenshot of the view is reduced to the
 * luminance of its four corner tiles, and two screenshots differ by the mean change of those.
 */
class AlriLiaAnalyzer(params: EngagedClickParams) {

    private val imageContext = ImageContext(ImageContext.Grid(ImageContext.Layout(params.tileFraction, params.tileFraction)))

    /** The tile measures of a screenshot of the view, or null when it can't be taken. */
    suspend fun processView(view: View): List<Double>? {
        val bitmap = ViewBitmapTask(imageContext, view).invoke() ?: return null
        return try {
            CropJob(bitmap, Rect(0, 0, bitmap.width, bitmap.height), imageContext, Dispatchers.Default).invoke()
        } finally {
            bitmap.recycle()
        }
    }

    /** 0 for equal screenshots up to 1 for opposite ones. */
    fun compareBitmaps(first: List<Double>, second: List<Double>): Double {
        val count = minOf(first.size, second.size)
        if (count == 0) return 0.0
        return (0 until count).sumOf { abs(first[it] - second[it]) } / count
    }
}
