/*
 * Suspends while the context's writer writes the held bitmap.
 */
package imaging

import android.graphics.Bitmap

internal class BitmapWriteTask(
    private val processor: ImageContext,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() = processor.writer.write(bitmap)
}
