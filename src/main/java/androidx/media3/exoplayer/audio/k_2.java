/*
 * Adapts the platform routing-change callback to the sink's API 24 listener, forwarding the newly
 * routed device to that listener's b.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class k_2 implements AudioRouting.OnRoutingChangedListener {
    public final DefaultAudioSink.OnRoutingChangedListenerApi24 a;

    public k_2(DefaultAudioSink.OnRoutingChangedListenerApi24 apiListener) {
        this.a = apiListener;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        DefaultAudioSink.OnRoutingChangedListenerApi24 onRoutingChangedListenerApi24 = this.a;
        // While c is null every routing change is ignored.
        if (onRoutingChangedListenerApi24.c != null) {
            AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
            // getRoutedDevice may return null; such updates are dropped, so the previously set
            // device stays in place.
            if (routedDevice != null) {
                onRoutingChangedListenerApi24.b.setRoutedDevice(routedDevice);
            }
        }
    }
}
