package app.media

/** An error of an ad or its media, with a readable message and the cause when there is one. */
class AdError2(val message: String, val cause: Throwable? = null) {

    constructor(cause: Throwable) : this(cause.message ?: cause.javaClass.simpleName, cause)

    override fun toString(): String = "AdError2($message)"
}
