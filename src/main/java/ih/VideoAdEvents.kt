package ih

import androidx.annotation.FloatRange

/** The video events a measurement session is told about. */
interface VideoAdEvents {
    fun start(durationMs: Float, @FloatRange(from = 0.0, to = 1.0) volume: Float)
    fun onBufferStart()
    fun onPause()
    fun onResume()
    fun onFirstQuartile()
    fun onMidpoint()
    fun onThirdQuartile()
    fun onVolumeChanged(@FloatRange(from = 0.0, to = 1.0) volume: Float)
    fun complete()
}
