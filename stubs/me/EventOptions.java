// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the options of one media event.
package me;

public final class EventOptions {
    public final android.os.Bundle extras = new android.os.Bundle();
}
