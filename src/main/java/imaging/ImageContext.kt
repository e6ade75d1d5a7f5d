package imaging

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import app.animation2.CoroutineDispatchers
import java.io.File
import java.io.FileOutputStream

/**
 * How screenshots of a view are taken, cut into corner tiles and measured: a tile's measure is
 * the mean luminance (0..1) of its pixels.
 */
internal class ImageContext(
    val grid: Grid,
    val viewConfig: ViewConfig = ViewConfig(),
    val writer: Writer = Writer(null),
) {
    fun measurer(bitmap: Bitmap, tile: Rect): Double {
        val area = Rect(tile)
        if (!area.intersect(0, 0, bitmap.width, bitmap.height) || area.isEmpty) return 0.0
        val pixels = IntArray(area.width() * area.height())
        bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height())
        var sum = 0.0
        for (pixel in pixels) {
            sum += (0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)) / 255.0
        }
        return sum / pixels.size
    }

    class Grid(val layout: Layout)

    /** Tile inset from the edges (cornerSize) and tile side (edgeSize), as shares of the shorter side. */
    class Layout(val cornerSize: Float, val edgeSize: Float, val resolver: Resolver = Resolver())

    class Resolver {
        fun resolve(width: Int, height: Int, share: Float): Int = (minOf(width, height) * share).toInt()
    }

    /** Screenshots are scaled by scale (1 = full size). */
    class ViewConfig(val scale: Float = 1f, val dispatchers: CoroutineDispatchers = CoroutineDispatchers.instance)

    /** Saves screenshots as PNG files in dir; without a dir nothing is saved. */
    class Writer(private val dir: File?) {
        fun write(bitmap: Bitmap): File? {
            val target = dir ?: return null
            target.mkdirs()
            val file = File(target, "screenshot_${System.currentTimeMillis()}.png")
            return try {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                file
            } catch (th: Throwable) {
                null
            }
        }
    }
}
