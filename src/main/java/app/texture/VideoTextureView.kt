package app.texture

import android.content.Context
import android.view.TextureView

/** A texture view that keeps the video's aspect ratio inside the space it is given. */
class VideoTextureView(context: Context) : TextureView(context) {

    private var aspectRatio = 0f

    fun setVideoAspectRatio(ratio: Float) {
        // NaN and infinities come from a size of 0; they leave the view filling its space.
        val valid = if (ratio.isFinite() && ratio > 0f) ratio else 0f
        if (valid != aspectRatio) {
            aspectRatio = valid
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0f) return
        val width = measuredWidth
        val height = measuredHeight
        if (width == 0 || height == 0) return
        if (width > height * aspectRatio) {
            setMeasuredDimension((height * aspectRatio).toInt(), height)
        } else {
            setMeasuredDimension(width, (width / aspectRatio).toInt())
        }
    }
}
