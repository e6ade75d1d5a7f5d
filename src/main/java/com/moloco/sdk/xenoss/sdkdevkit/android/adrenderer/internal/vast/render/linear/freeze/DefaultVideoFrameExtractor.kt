/*
 * Pulls one still frame from a video at a given millisecond position, or returns null on failure.
 * Each call creates and releases its own retriever on the injected context, so calls share no
 * state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import com.moloco.sdk.internal.MolocoLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Pure-Android video frame extractor using MediaMetadataRetriever.
 *
 * Runs MediaMetadataRetriever on [ioDispatcher] for non-blocking use
 * and releases the retriever in a finally block (memory safety).
 */
internal class DefaultVideoFrameExtractor(
    private val ioDispatcher: CoroutineContext = Dispatchers.IO
) {

    suspend fun extractFrame(mediaUrl: String, timeMs: Long): Bitmap? =
        withContext(ioDispatcher) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(mediaUrl)
                // The retriever takes microseconds, so 1500 ms becomes 1,500,000. API 27+ asks for
                // the exact closest frame, and older versions fall back to the nearest sync frame.
                retriever.getFrameAtTime(
                    timeMs * 1_000L,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                        MediaMetadataRetriever.OPTION_CLOSEST
                    else
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                )
            } catch (e: Exception) {
                MolocoLogger.warn(
                    "VideoFrameExtractor",
                    "Failed to extract freeze frame at ${timeMs}ms",
                    e
                )
                // Callers treat null as "no frame", the same result a retriever miss gives.
                null
            } finally {
                // A failing release is swallowed so it cannot replace the frame or null result.
                runCatching { retriever.release() }
            }
        }
}
