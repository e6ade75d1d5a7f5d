// Stand-in for the TradPlus ad SDK's impression tracking (renamed, not rebuilt): the media URLs of
// the impressions it was asked to track, in order.
package tracking;

import com.tp.adx.sdk.InnerSendEventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImpressionTracker {
    public static final List<String> tracked = Collections.synchronizedList(new ArrayList<>());

    private ImpressionTracker() {
    }

    public static void trackImpression(Object bidInfo, InnerSendEventMessage message, String mediaUrl) {
        tracked.add(mediaUrl);
    }
}
