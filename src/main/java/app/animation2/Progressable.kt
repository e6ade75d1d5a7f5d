package app.animation2

/** An element that shows or follows playback progress. */
interface Progressable {
    /** Shows progress from startMs to endMs at the given volume; elements without a bar ignore it. */
    fun updateProgress(startMs: Long, endMs: Long, volume: Float) {}

    fun onProgressUpdate(position: Long, timeLeft: Long, playbackSpeed: Float)
}
