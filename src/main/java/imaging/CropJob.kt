/*
 * Builds one square tile rectangle per TilePosition, each set in from a corner of the bounds, then
 * measures every tile against the bitmap concurrently and returns the results in TilePosition
 * order.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Rect
import app.animation2.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class CropJob(
    private val bitmap: Bitmap,
    private val bounds: Rect,
    private val processor: ImageContext,
    private val context: CoroutineContext
) {
    suspend operator fun invoke() = withContext(context) {
        val layout = processor.grid.layout
        buildList {
            // Empty bounds produce no tiles, so the result is an empty list and the measurer is
            // never called.
            if (!bounds.isEmpty)
                for (position in TilePosition.values()) {
                    // inset from the content edge and tile side length, both scaled to the bounds
                    val inset = layout.resolver.resolve(bounds.width(), bounds.height(), layout.cornerSize)
                    val size = layout.resolver.resolve(bounds.width(), bounds.height(), layout.edgeSize)
                    // Each tile is square with side size. For example, with bounds (0, 0, 100,
                    // 80), inset 5 and size 20, the left-top tile is (5, 5, 25, 25) and the
                    // right-bottom tile is (75, 55, 95, 75).
                    val crt = when (position) {
                        TilePosition.TILE_LEFT_TOP -> Rect(
                            bounds.left + inset,
                            bounds.top + inset,
                            bounds.left + inset + size,
                            bounds.top + inset + size
                        )

                        TilePosition.TILE_RIGHT_TOP -> Rect(
                            bounds.right - inset - size,
                            bounds.top + inset,
                            bounds.right - inset,
                            bounds.top + inset + size,
                        )

                        TilePosition.TILE_LEFT_BOTTOM -> Rect(
                            bounds.left + inset,
                            bounds.bottom - inset - size,
                            bounds.left + inset + size,
                            bounds.bottom - inset,
                        )

                        TilePosition.TILE_RIGHT_BOTTOM -> Rect(
                            bounds.right - inset - size,
                            bounds.bottom - inset - size,
                            bounds.right - inset,
                            bounds.bottom - inset,
                        )
                    }
                    add(crt)
                }
        }.map {
            // Each measurement runs on the main immediate dispatcher inside the given context.
            // awaitAll keeps the input order and throws if any measurement fails.
            async(context + CoroutineDispatchers.instance.mainImmediateDispatcher) {
                processor.measurer(bitmap, it)
            }
        }.awaitAll()
    }
}
