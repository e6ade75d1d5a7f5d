// Stand-in for an ad SDK's media state (renamed, not rebuilt): marked stale to be read again.
package app.media;

public class MediaState {
    public boolean invalidated;
}
