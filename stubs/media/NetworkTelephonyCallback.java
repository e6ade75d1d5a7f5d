// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed, not rebuilt): the telephony
// callback that tells 5G non-standalone (10) from 4G (5) and reports it to the observer.
package media;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class NetworkTelephonyCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeObserver observer;

    public NetworkTelephonyCallback(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        observer.updateNetworkType(nr ? 10 : 5);
    }
}
