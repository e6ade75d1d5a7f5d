package app.animation2

/** An element told about mute changes of the player with the given id. */
interface Muteable {
    fun onMute(playerId: Int?)
    fun onUnMute(playerId: Int?)
}
