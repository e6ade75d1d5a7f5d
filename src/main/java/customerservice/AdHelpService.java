package customerservice;

import com.android.client.INotificationEvent;
import com.norvomex.base.util.AppUtil;

import aihelp.HelpDesk;
import common.AppLogger;
import core.ActivityHolder;
import core.AppContext;

import org.json.JSONObject;

/**
 * Customer support: the config's customer section (appKey, domain, appId) sets up the support
 * SDK for the SDK's user, and its unread-message count goes to the host's notification listener.
 */
public class AdHelpService {
    public static final String EVENT_UNREAD = "customer_service_unread";
    private static final String TAG = "CustomerService";

    /** Applies a customer section; false when a setting is missing or the text is not JSON. */
    public boolean applyConfig(String config, boolean debug, INotificationEvent listener) {
        try {
            JSONObject json = new JSONObject(config);
            String appKey = json.optString("appKey", null);
            String domain = json.optString("domain", null);
            String appId = json.optString("appId", null);
            if (appKey == null || domain == null || appId == null) {
                AppLogger.warn(TAG, "customer config incomplete:" + config);
                return false;
            }
            HelpDesk.init(AppContext.get(), appKey, domain, appId, debug);
            HelpDesk.setUserId(AppUtil.getUserId());
            HelpDesk.setUnreadListener(count -> {
                if (listener != null) {
                    listener.onNotificationEvent(EVENT_UNREAD, String.valueOf(count));
                }
            });
            AppLogger.info(TAG, "customer service ready, domain:" + domain);
            return true;
        } catch (Exception e) {
            AppLogger.warn(TAG, "customer config invalid:" + e.getMessage());
            return false;
        }
    }

    /** Opens the support conversation on the current activity. */
    public boolean show() {
        return HelpDesk.showConversation(ActivityHolder.getInstance().getActivity());
    }
}
