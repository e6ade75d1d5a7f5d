package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.moloco.sdk.internal.MolocoLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ImageView overlay for the end-of-video freeze-frame screenshot.
 *
 * Behavior:
 * - Invisible until [isCompleted] emits true
 * - On completion, extracts the frame at the freeze position via [DefaultVideoFrameExtractor]
 *   and displays it as the overlay
 * - Hidden again whenever [isCompleted] emits false
 *
 * @param context Context used to create the view
 * @param localMediaResourcePath Local file path of the video
 * @param freezePositionProvider Lambda returning the position in ms of the frame to show
 * @param isCompleted [StateFlow] that emits true when the video has reached the end
 */
@SuppressLint("ViewConstructor")
internal class FreezeFrameOverlayView(
    context: Context,
    private val localMediaResourcePath: String,
    private val freezePositionProvider: () -> Long,
    private val isCompleted: StateFlow<Boolean>,
    private val frameExtractor: DefaultVideoFrameExtractor = DefaultVideoFrameExtractor(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : ImageView(context) {

    private var scope: CoroutineScope? = null
    /**
     * Stops repeated true emissions from starting a second extraction while one is still
     * suspended.
     */
    private var extractionInProgress = false

    // Cached bitmap — extracted once, reused for any subsequent view attachments
    @VisibleForTesting
    internal var capturedFrame: Bitmap? = null

    init {
        // Invisible initially — revealed on ad completion
        visibility = INVISIBLE
        isClickable = false
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh scope is made on each attach and cancelled on detach, so no work outlives the
        // window.
        val viewScope = CoroutineScope(SupervisorJob() + dispatcher)
        scope = viewScope

        viewScope.launch {
            isCompleted.collect { completed ->
                if (completed) {
                    // If frame was already extracted (re-attach scenario), show immediately
                    val cached = capturedFrame
                    if (cached != null) {
                        setImageBitmap(cached)
                        visibility = VISIBLE
                        return@collect
                    }
                    // Extract the frame at the freeze position from the video
                    if (!extractionInProgress) {
                        val currentScope = scope
                        if (currentScope != null) {
                            extractionInProgress = true
                            // Extraction runs as its own child so the collector keeps receiving
                            // emissions, such as false hiding the view, while it waits.
                            currentScope.launch {
                                val lastFrameMs = freezePositionProvider()

                                val frame = frameExtractor.extractFrame(
                                    mediaUrl = localMediaResourcePath,
                                    timeMs = lastFrameMs
                                )
                                // Cleared before the checks below, so a null frame lets a later
                                // true emission try again.
                                extractionInProgress = false

                                if (frame == null) {
                                    MolocoLogger.info("FreezeFrameOverlay", "[freeze] no frame extracted — overlay stays hidden")
                                    return@launch
                                }
                                // Completion may have flipped back to false during extraction;
                                // showing the frame then would be stale.
                                if (!isCompleted.value) {
                                    return@launch
                                }
                                // Cached only once shown, so a later attach reuses it without
                                // extracting again.
                                capturedFrame = frame
                                setImageBitmap(frame)
                                visibility = VISIBLE
                            }
                        }
                    }
                } else {
                    // Not complete yet — keep hidden
                    visibility = INVISIBLE
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Do NOT recycle capturedFrame here — it can be reused across attach/detach cycles.
        scope?.cancel()
        scope = null
        // A cancelled extraction never reaches its own reset, so without this a re-attach would
        // never retry.
        extractionInProgress = false
    }
}
