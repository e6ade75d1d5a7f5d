package app.media

/** Turns what a player throws into the error its listeners get. */
object VideoErrors {

    @JvmStatic
    fun fromThrowable(th: Throwable): AdError2 = AdError2("Video playback error: " + (th.message ?: th.javaClass.simpleName), th)

    @JvmStatic
    fun failure(th: Throwable): AdError2 = AdError2(th)
}
