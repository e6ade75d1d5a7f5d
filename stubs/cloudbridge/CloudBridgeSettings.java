// Stand-in for the Facebook SDK conversions-API bridge (renamed, not rebuilt): its log tag, and the
// events waiting to be sent again: response codes that end a send, codes worth a retry, retries so far.
package cloudbridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CloudBridgeSettings {
    public static final Object tag = "CAPITransformerWebRequests";
    public static final Set<Integer> skippedCodes = new HashSet<>(Arrays.asList(200, 202));
    public static final Set<Integer> retryCodes = new HashSet<>(Arrays.asList(429, 503, 504));
    public static int retryCount;
    private static final List<Object> pending = new ArrayList<>();

    public static List<Object> pendingEvents() {
        return pending;
    }

    private CloudBridgeSettings() {
    }
}
