package app.animation2

/** A template element that plays, like a video or an animation. */
interface Playable {
    fun play()
    fun pause()
    fun onPrepared()
    fun onCompletion()
}
