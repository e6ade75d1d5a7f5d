package app.animation2

/** An element told about volume changes; those without sound ignore them. */
interface Volumeable {
    fun onVolumeChanged(volume: Float) {}
}
