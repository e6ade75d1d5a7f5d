// Stand-in for the AIHelp customer-support SDK (vendor SDK, not rebuilt): keeps the settings it is
// initialised with and the user it is told about; it has no server, so no agent ever writes and the
// unread count stays 0.
package aihelp;

import android.content.Context;

public final class HelpDesk {
    public interface UnreadListener {
        void onUnreadCount(int count);
    }

    private static String appKey, domain, appId, userId;
    private static boolean debug;

    private HelpDesk() {}

    public static void init(Context context, String key, String serverDomain, String id, boolean debugMode) {
        appKey = key;
        domain = serverDomain;
        appId = id;
        debug = debugMode;
    }

    public static boolean isReady() {
        return appKey != null && domain != null && appId != null;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** Reports the unread count once, as a fresh session does. */
    public static void setUnreadListener(UnreadListener listener) {
        if (listener != null) {
            listener.onUnreadCount(0);
        }
    }

    /** Opens the support conversation; false when not initialised. */
    public static boolean showConversation(Context context) {
        return isReady() && context != null;
    }
}
