package element

/** An element with sound: a null volume keeps its own level. */
interface VolumeControl {
    fun mute(volume: Int?)
    fun unmute(volume: Int?)
}
