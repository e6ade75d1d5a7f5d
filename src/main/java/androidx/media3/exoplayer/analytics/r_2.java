/*
 * Holds a selector and two objects and plays two roles. As a ListenerSet event, it replays one of
 * two audio analytics callbacks chosen by the selector. As a value supplier, it gets a value from
 * a static helper using the ad in c and the string in d, and ignores the selector. The stored
 * objects must match whichever role the instance is used in.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioSink;

import io.bidmachine.BidMachineAd;

import util.ValueSupplier;

public final class r_2 implements ListenerSet.Event, ValueSupplier {
    public final int b;
    public final Object c;
    public final Object d;

    public r_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public Object get() {
        return BidMachineAd.a((BidMachineAd) this.c, (String) this.d);
    }

    @Override
    public void invoke(Object listener) {
        // 0 delivers the audio-attributes change; any other value treats d as an audio track
        // config and reports that the track was initialized.
        int kind = this.b;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                analyticsListener.onAudioAttributesChanged((AnalyticsListener.EventTime) this.c, (AudioAttributes) this.d);
                break;
            default:
                analyticsListener.onAudioTrackInitialized((AnalyticsListener.EventTime) this.c, (AudioSink.AudioTrackConfig) this.d);
                break;
        }
    }
}
