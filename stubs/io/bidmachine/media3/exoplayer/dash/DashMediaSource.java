// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a DASH media source.
package io.bidmachine.media3.exoplayer.dash;

public final class DashMediaSource {

    public volatile boolean manifestLoadPending;

    /** Starts loading the manifest. */
    public void x() {
        manifestLoadPending = true;
    }

    /** Handles the manifest refresh. */
    public void v(boolean isManifestUpdate) {
        manifestLoadPending = false;
    }
}
