package app.video

/** Told about the video surface by a [VideoSurfaceView]; the player's controller listens. */
interface VideoListener
