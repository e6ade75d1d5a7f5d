// Stand-in for an obfuscated player callback type (renamed, not rebuilt) that the glue implements.
package playback;

public interface PlaybackCallback {
}
