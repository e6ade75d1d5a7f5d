package ad.control

/** One phase of a shown ad (for instance the video, then its end card). */
open class AdPhaseController(val name: String) {

    @Volatile
    var closed = false
        private set

    @Volatile
    var destroyed = false
        private set

    /** byUser tells a close the user asked for from one the ad made itself. */
    open fun close(byUser: Boolean) {
        closed = true
    }

    open fun destroy() {
        destroyed = true
    }

    override fun toString(): String = "AdPhaseController($name)"
}
