// Stand-in for a renamed copy of the player's audio track configuration (ad SDK's player, not rebuilt).
package playback;

public class PlaybackEvent {
}
