/*
 * Runs CropJob over a synthetic 100x100 bitmap and checks that it yields one value per corner tile
 * in a fixed order, with an empty result for an empty crop rect.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropJobTest {

    @Test
    fun measuresTheFourCornerTilesInOrder() {
        // White only in the right-top corner of a 100x100 shot; tiles inset 10 px, 20 px wide.
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLACK)
        // Layout(0.1f, 0.2f) on 100 px gives a 10 px inset and 20 px tiles, so x 70..89 and y
        // 10..29 fill exactly the right-top tile.
        for (x in 70 until 90) for (y in 10 until 30) bitmap.setPixel(x, y, Color.WHITE)
        val context = ImageContext(ImageContext.Grid(ImageContext.Layout(0.1f, 0.2f)))
        val measures = runBlocking { CropJob(bitmap, Rect(0, 0, 100, 100), context, Dispatchers.Unconfined).invoke() }
        // The 1.0 sits second, so the right-top tile is the second entry; rounding to two decimals
        // absorbs float noise.
        assertEquals(listOf(0.0, 1.0, 0.0, 0.0), measures.map { Math.round(it * 100) / 100.0 })
        // An empty Rect yields an empty list rather than four zero measures.
        assertEquals(emptyList<Double>(), runBlocking { CropJob(bitmap, Rect(), context, Dispatchers.Unconfined).invoke() })
    }
}
