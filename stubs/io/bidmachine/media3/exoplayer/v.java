// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the volume-changed event.
package io.bidmachine.media3.exoplayer;

public final class v implements b0.Event {

    public final float a;

    public v(float volume) {
        this.a = volume;
    }

    @Override
    public void invoke(io.bidmachine.media3.common.b0.c listener) {
        listener.onVolumeChanged(a);
    }
}
