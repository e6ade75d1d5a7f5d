/*
 * Draws a red 20 by 20 bitmap, stretched with FIT_XY onto a 40 by 40 canvas, and checks single
 * pixels. A radius of 12 clears the top-left corner, corner 1 set to square keeps the top-right
 * corner red, and a 4-pixel border paints the top edge blue while the centre stays red.
 */
package app.animation2

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundedBitmapDrawableTest {

    private fun render(drawable: RoundedBitmapDrawable): Bitmap {
        // ARGB_8888 keeps transparency, so cleared corners read back as TRANSPARENT.
        val out = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 40, 40)
        drawable.draw(Canvas(out))
        return out
    }

    @Test
    fun roundsTheChosenCornersAndDrawsTheBorder() {
        val source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val drawable = RoundedBitmapDrawable(source)
        drawable.setScaleType(ImageView.ScaleType.FIT_XY)
        drawable.setCornerRadius(12f)
        drawable.setCornerRounded(1, false)
        var out = render(drawable)
        // This corner pixel lies outside the 12-pixel arc, so nothing is drawn there.
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0))
        // The top-right corner is filled because corner 1 is not rounded.
        assertEquals(Color.RED, out.getPixel(39, 0))
        assertEquals(Color.RED, out.getPixel(20, 20))

        drawable.setBorder(4f, ColorStateList.valueOf(Color.BLUE))
        out = render(drawable)
        // One pixel down from the top edge lies inside the 4-pixel border.
        assertEquals(Color.BLUE, out.getPixel(20, 1))
        // The border does not cover the centre.
        assertEquals(Color.RED, out.getPixel(20, 20))
    }
}
