/*
 * Draws a bitmap through a BitmapShader into a rectangle with rounded corners, any of which can be
 * made square, plus an optional stroked border. onBoundsChange, setBorder and setScaleType call
 * updateMatrix, which fits the bitmap to the bounds for the chosen scale type, sets the image and
 * border rectangles and marks the shader dirty. draw rebuilds the shader only when it is dirty,
 * fills the image rectangle and strokes the border. It then patches square corners with
 * drawCorners and straight border lines. Alpha, color filter, dither and filtering affect only the
 * fill paint, and the border color follows the drawable state through onStateChange.
 */
package app.animation2

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.math.min

class RoundedBitmapDrawable(private val bitmap: Bitmap) : Drawable() {
    /**
     * The bitmap size is captured once at construction. Every scale type computes from these
     * values, and they are reported as the intrinsic size.
     */
    private val intrinsicWidth: Int
    private val intrinsicHeight: Int

    /**
     * Float copy of the drawable bounds, updated in onBoundsChange. It stays empty until bounds
     * are first set.
     */
    private val bounds: RectF
    /**
     * The whole bitmap in its own pixels, (0, 0, width, height), used as the source of every
     * setRectToRect mapping.
     */
    private val bitmapRect: RectF
    private val shaderMatrix: Matrix
    private val fillPaint: Paint
    private val borderPaint: Paint
    /**
     * The area filled with the shader. updateMatrix makes it equal to borderRect, the rectangle
     * the border stroke is centered on.
     */
    private val imageRect: RectF
    private val borderRect: RectF

    private val tempRect = RectF()

    private var borderWidth: Float = 0f
    private var cornerRadius: Float = 0f

    /**
     * Both tile modes start as CLAMP, and the shader gets the scale-type matrix only while both
     * stay CLAMP.
     */
    private var tileModeX: Shader.TileMode
    private var tileModeY: Shader.TileMode
    /**
     * Set by updateMatrix and at construction; draw builds a new shader and then clears the flag.
     */
    private var shaderDirty: Boolean
    /**
     * True means rounded, indexed as described on setCornerRounded; all four corners start
     * rounded.
     */
    private val cornerFlags: BooleanArray = booleanArrayOf(true, true, true, true)

    /**
     * The border width and color both start at 0, so no border shows until setBorder is called.
     * Whether this list is stateful decides isStateful.
     */
    private var borderColor: ColorStateList = ColorStateList.valueOf(0)
    private var scaleType: ImageView.ScaleType = DEFAULT_SCALE_TYPE

    init {
        this.bounds = RectF()
        this.intrinsicWidth = bitmap.width
        this.intrinsicHeight = bitmap.height
        this.imageRect = RectF()
        this.borderRect = RectF()
        this.bitmapRect = RectF(RectF(0f, 0f, intrinsicWidth.toFloat(), intrinsicHeight.toFloat()))
        this.shaderMatrix = Matrix()
        this.fillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }


        scaleType = DEFAULT_SCALE_TYPE
        tileModeX = Shader.TileMode.CLAMP
        tileModeY = Shader.TileMode.CLAMP
        shaderDirty = true
        this.borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        borderPaint.color = borderColor.getColorForState(state, Color.TRANSPARENT)
        borderPaint.strokeWidth = this.borderWidth
    }

    /**
     * Recomputes shaderMatrix and the image rectangle from bounds, borderWidth and scaleType. The
     * local imageRect is borderRect itself, so every branch writes borderRect, which is then
     * copied into imageRect. Each branch insets by half the border width.
     */
    fun updateMatrix() {
        val bounds = this.bounds
        val intrinsicHeight = this.intrinsicHeight
        val intrinsicWidth = this.intrinsicWidth
        val scaleType = this.scaleType
        val bitmapRect = this.bitmapRect
        val shaderMatrix = this.shaderMatrix
        val imageRect = this.borderRect
        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                imageRect.set(bounds)
                val lineWidth = this.borderWidth / 2
                imageRect.inset(lineWidth, lineWidth)
                shaderMatrix.reset()
                // Translation only: the bitmap keeps its pixel size and is offset inside the inset
                // rect, and any part outside that rect is not drawn.
                shaderMatrix.setTranslate(
                    androidx.appcompat.graphics.drawable.a_2.c(
                        imageRect.width(),
                        intrinsicWidth,
                        0.5f,
                        0.5f
                    ),
                    androidx.appcompat.graphics.drawable.a_2.c(
                        imageRect.height(),
                        intrinsicHeight,
                        0.5f,
                        0.5f
                    )
                )
            }

            ImageView.ScaleType.CENTER_CROP -> {
                imageRect.set(bounds)
                val lineWidth = this.borderWidth / 2
                imageRect.inset(lineWidth, lineWidth)
                shaderMatrix.reset()
                var scale: Float
                var dx = 0.0f
                var dy = 0.0f
                // Compares aspect ratios by cross-multiplying. For a 200x100 bitmap in a 100x100
                // rect, 200*100 > 100*100, so the bitmap is scaled by height (100/100 = 1) and the
                // horizontal offset dx does the cropping. Otherwise it scales by width and offsets
                // vertically.
                if (intrinsicWidth * imageRect.height() > imageRect.width() * intrinsicHeight) {
                    scale = imageRect.height() / intrinsicHeight.toFloat()
                    dx = androidx.appcompat.widget.x.b(intrinsicWidth, scale, imageRect.width(), 0.5f)
                } else {
                    scale = imageRect.width() / intrinsicWidth.toFloat()
                    dy = androidx.appcompat.widget.x.b(intrinsicHeight, scale, imageRect.height(), 0.5f)
                }
                shaderMatrix.setScale(scale, scale)
                val lineWidthOver2 = this.borderWidth / 2
                // Offsets are snapped to whole pixels by adding 0.5 and truncating, then shifted
                // by half the border width to line up with the inset rect.
                shaderMatrix.postTranslate(
                    ((dx + 0.5f).toInt() + lineWidthOver2),
                    ((dy + 0.5f).toInt() + lineWidthOver2)
                )
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                shaderMatrix.reset()
                // The scale is 1 when the bitmap already fits, otherwise the smaller ratio. A
                // 400x200 bitmap in 200x200 bounds gets min(0.5, 1) = 0.5, giving 200x100 with dx
                // = 0.5 and dy = (200 - 100) * 0.5 + 0.5 = 50.5.
                val scale =
                    if (intrinsicWidth <= bounds.width() && intrinsicHeight <= bounds.height()) {
                        1.0F
                    } else {
                        min(
                            (bounds.width() / intrinsicWidth),
                            (bounds.height() / intrinsicHeight)
                        )
                    }
                val dx = (bounds.width() - intrinsicWidth * scale) * 0.5F + 0.5F
                val dy = (bounds.height() - intrinsicHeight * scale) * 0.5F + 0.5F
                shaderMatrix.setScale(scale, scale)
                shaderMatrix.postTranslate(dx, dy)
                // The scaled bitmap's rect becomes the image rect and is inset for the border. The
                // matrix is then rebuilt to fill exactly that inset rect.
                imageRect.set(bitmapRect)
                shaderMatrix.mapRect(imageRect)
                val lineWidth = this.borderWidth / 2
                imageRect.inset(lineWidth, lineWidth)
                shaderMatrix.setRectToRect(bitmapRect, imageRect, Matrix.ScaleToFit.FILL)
            }

            // Fits the whole bitmap into bounds, keeping its aspect and aligning it to the end,
            // then insets and refits as CENTER_INSIDE does. FIT_START below differs only in
            // alignment.
            ImageView.ScaleType.FIT_END -> {
                imageRect.set(bitmapRect)
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.END)
                shaderMatrix.mapRect(imageRect)
                val lineWidth = this.borderWidth / 2
                imageRect.inset(lineWidth, lineWidth)
                shaderMatrix.setRectToRect(bitmapRect, imageRect, Matrix.ScaleToFit.FILL)
            }

            ImageView.ScaleType.FIT_START -> {
                imageRect.set(bitmapRect)
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.START)
                shaderMatrix.mapRect(imageRect)
                val lineWidth = this.borderWidth / 2
                imageRect.inset(lineWidth, lineWidth)
                shaderMatrix.setRectToRect(bitmapRect, imageRect, Matrix.ScaleToFit.FILL)
            }

            ImageView.ScaleType.FIT_XY -> {
                // Stretches the bitmap to the inset bounds without keeping its aspect ratio.
                imageRect.set(bounds)
                val lineWidth = this.borderWidth / 2
                imageRect.inset(lineWidth, lineWidth)
                shaderMatrix.reset()
                shaderMatrix.setRectToRect(bitmapRect, imageRect, Matrix.ScaleToFit.FILL)
            }

            else -> {
                // Reached by FIT_CENTER, the default, and by MATRIX. The bitmap is centered and
                // fitted with its aspect kept, so MATRIX gets no custom matrix here.
                imageRect.set(bitmapRect)
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.CENTER)
                shaderMatrix.mapRect(imageRect)

                val lineWidth = this.borderWidth / 2
                imageRect.inset(lineWidth, lineWidth)
                shaderMatrix.setRectToRect(bitmapRect, imageRect, Matrix.ScaleToFit.FILL)
            }
        }
        this.imageRect.set(imageRect)
        // Marked dirty so the next draw builds a shader carrying the new matrix.
        this.shaderDirty = true
    }

    /**
     * Paints the shader into a radius-sized square at each corner whose flag is off, covering the
     * arc left by drawRoundRect. With imageRect (0, 0, 100, 100) and radius 10, a square right-top
     * corner fills (90, 0, 100, 10).
     */
    fun drawCorners(canvas: Canvas) {
        var drawCorner = false
        val cornerFlags = this.cornerFlags
        for (i in cornerFlags.indices) {
            if (cornerFlags[i]) {
                drawCorner = true
                break
            }
        }
        // Corners whose flag is off are filled square.
        if (drawCorner && this.cornerRadius != 0.0f) {
            val imageRect = this.imageRect
            val imageRectLeft = imageRect.left
            val imageRectTop = imageRect.top
            val imageRectRight = imageRect.width() + imageRectLeft
            val imageRectBottom = imageRect.height() + imageRectTop
            val cornerSize = this.cornerRadius
            val flagLeftTop = cornerFlags[0]
            val fillPaint = this.fillPaint
            val tempRect = this.tempRect
            if (!flagLeftTop) {
                tempRect.set(imageRectLeft, imageRectTop, imageRectLeft + cornerSize, imageRectTop + cornerSize)
                canvas.drawRect(tempRect, fillPaint)
            }
            if (!cornerFlags[1]) {
                tempRect.set(imageRectRight - cornerSize, imageRectTop, imageRectRight, imageRectTop + cornerSize)
                canvas.drawRect(tempRect, fillPaint)
            }
            if (!cornerFlags[2]) {
                tempRect.set(imageRectRight - cornerSize, imageRectBottom - cornerSize, imageRectRight, imageRectBottom)
                canvas.drawRect(tempRect, fillPaint)
            }
            if (!cornerFlags[3]) {
                tempRect.set(imageRectLeft, imageRectBottom - cornerSize, imageRectLeft + cornerSize, imageRectBottom)
                canvas.drawRect(tempRect, fillPaint)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val fillPaint = this.fillPaint
        if (this.shaderDirty) {
            val shader = BitmapShader(this.bitmap, this.tileModeX, this.tileModeY)
            // With any other tile mode no local matrix is set, so the scale type does not position
            // the bitmap.
            if (this.tileModeX == Shader.TileMode.CLAMP && this.tileModeY == Shader.TileMode.CLAMP) {
                shader.setLocalMatrix(this.shaderMatrix)
            }
            fillPaint.shader = shader
            this.shaderDirty = false
        }
        val cornerFlags = this.cornerFlags
        var hasCorner = false
        for (i in cornerFlags.indices) {
            if (cornerFlags[i]) {
                hasCorner = true
                break
            }
        }
        val borderRect = this.borderRect
        val borderPaint = this.borderPaint
        val imageRect = this.imageRect
        // With no rounded corner the radius is ignored and plain rectangles are drawn.
        if (!hasCorner) {
            canvas.drawRect(imageRect, fillPaint)
            if (this.borderWidth > 0f) {
                canvas.drawRect(borderRect, borderPaint)
            }
            return
        }
        val cornerRadius = this.cornerRadius
        if (this.borderWidth > 0f) {
            canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius, fillPaint)
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
            this.drawCorners(canvas)
            // Border lines along the square corners.
            if (this.cornerRadius != 0f) {
                // Despite their names these hold coordinates: flagLeftTop is the left x,
                // flagRightTop the top y, flagRightBottom the right x and flagLeftBottom the
                // bottom y.
                val flagLeftTop = imageRect.left
                val flagRightTop = imageRect.top
                val flagRightBottom = imageRect.width() + flagLeftTop
                val flagLeftBottom = imageRect.height() + flagRightTop
                val cornerSize = this.cornerRadius
                // Some lines start half a stroke width beyond the corner, so they reach the outer
                // edge of the perpendicular stroke.
                val lineOffset = borderWidth / 2
                if (!cornerFlags[0]) {
                    canvas.drawLine(flagLeftTop - lineOffset, flagRightTop, flagLeftTop + cornerSize, flagRightTop, borderPaint)
                    canvas.drawLine(flagLeftTop, flagRightTop - lineOffset, flagLeftTop, flagRightTop + cornerSize, borderPaint)
                }
                if (!cornerFlags[1]) {
                    canvas.drawLine(flagRightBottom - cornerSize - lineOffset, flagRightTop, flagRightBottom, flagRightTop, borderPaint)
                    canvas.drawLine(flagRightBottom, flagRightTop - lineOffset, flagRightBottom, flagRightTop + cornerSize, borderPaint)
                }
                if (!cornerFlags[2]) {
                    canvas.drawLine(flagRightBottom - cornerSize - lineOffset, flagLeftBottom, flagRightBottom + lineOffset, flagLeftBottom, borderPaint)
                    canvas.drawLine(flagRightBottom, flagLeftBottom - cornerSize, flagRightBottom, flagLeftBottom, borderPaint)
                }
                if (!cornerFlags[3]) {
                    canvas.drawLine(flagLeftTop - lineOffset, flagLeftBottom, flagLeftTop + cornerSize, flagLeftBottom, borderPaint)
                    canvas.drawLine(flagLeftTop, flagLeftBottom - cornerSize, flagLeftTop, flagLeftBottom, borderPaint)
                }
            }
        } else {
            // Without a border, only the fill and the square-corner patches are drawn.
            canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius, fillPaint)
            this.drawCorners(canvas)
        }
    }

    override fun getAlpha(): Int {
        return this.fillPaint.alpha
    }

    override fun getColorFilter(): ColorFilter? {
        return this.fillPaint.colorFilter
    }

    override fun getIntrinsicHeight(): Int {
        return this.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return this.intrinsicWidth
    }

    override fun getOpacity(): Int {
        return -3
    }

    override fun isStateful(): Boolean {
        return this.borderColor.isStateful
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds)
        this.updateMatrix()
    }

    /**
     * Returns true only when the border color actually changes, which asks the framework to
     * redraw. The fill does not depend on state.
     */
    override fun onStateChange(stateSet: IntArray): Boolean {
        val newColor = this.borderColor.getColorForState(stateSet, 0)
        val paint = this.borderPaint
        if (paint.color != newColor) {
            paint.color = newColor
            return true
        } else {
            return super.onStateChange(stateSet)
        }
    }

    /**
     * Only the fill paint takes alpha, so the border keeps the alpha of its own color.
     */
    override fun setAlpha(alpha: Int) {
        this.fillPaint.alpha = alpha
        this.invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.fillPaint.colorFilter = colorFilter
        this.invalidateSelf()
    }

    override fun setDither(dither: Boolean) {
        this.fillPaint.isDither = dither
        this.invalidateSelf()
    }

    override fun setFilterBitmap(filter: Boolean) {
        this.fillPaint.isFilterBitmap = filter
        this.invalidateSelf()
    }

    /**
     * There is no updateMatrix call, because the radius changes only how the rectangles are drawn,
     * not their size. A radius of 0 gives square corners everywhere.
     */
    fun setCornerRadius(radius: Float) {
        this.cornerRadius = radius
        this.invalidateSelf()
    }

    /** Corner index: 0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom; a square corner is not rounded. */
    fun setCornerRounded(corner: Int, rounded: Boolean) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        this.cornerFlags[corner] = rounded
        this.invalidateSelf()
    }

    /**
     * updateMatrix is needed because the inset, and so the image rectangle, depends on the width.
     * The color is picked for the current state, falling back to transparent.
     */
    fun setBorder(width: Float, color: ColorStateList) {
        this.borderWidth = width
        this.borderColor = color
        borderPaint.strokeWidth = width
        borderPaint.color = color.getColorForState(state, Color.TRANSPARENT)
        this.updateMatrix()
        this.invalidateSelf()
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
        this.updateMatrix()
        this.invalidateSelf()
    }

    companion object {
        private val DEFAULT_SCALE_TYPE: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    }
}
