package app.animation2

/** An element whose position can be moved; those without one ignore it. */
interface Seekable {
    fun seekTo(positionMs: Long) {}
}
