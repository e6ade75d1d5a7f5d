package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws the view into a new bitmap at the configured scale; null when it has no size. */
internal class ViewBitmapSource(private val config: ImageContext.ViewConfig, private val view: View) {

    operator fun invoke(): Bitmap? {
        val width = (view.width * config.scale).toInt()
        val height = (view.height * config.scale).toInt()
        if (width <= 0 || height <= 0) return null
        return try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.scale(config.scale, config.scale)
            view.draw(canvas)
            bitmap
        } catch (th: Throwable) {
            null
        }
    }
}
