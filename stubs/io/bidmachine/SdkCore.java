// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK core under its readable name (the same object
// glue sees as j0): its context (and the activity tracker it registers once), the OM SDK it activates with the
// partner its ads are measured under, test mode, the init config fetch
// (through InitManager) and the handling of init responses (which start the crash and ANR trackers with the
// response's crash signal config).
package io.bidmachine;

import android.app.Application;
import android.content.Context;

import app.signals.OmidPartnerHolder;
import com.iab.omid.library.appodeal.Omid;
import com.iab.omid.library.appodeal.adsession.Partner;

import io.bidmachine.protobuf.InitResponse;

public class SdkCore extends j0 {

    private static final SdkCore INSTANCE = new SdkCore();
    /** The version this stand-in gives as the SDK's (its OM SDK partner's version). */
    public static final String VERSION = "1.0.0";

    public volatile Context appContext;
    public volatile boolean testMode;
    public volatile String sellerId;
    public volatile InitResponse initResponse;
    public volatile InitManager initManager;

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for an app with its seller id. */
    public void initialize(Context context, String sellerId) {
        this.appContext = context.getApplicationContext();
        this.s_2 = appContext;
        this.sellerId = sellerId;
        if (appContext instanceof Application && ActivityTracker.registered.compareAndSet(false, true)) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityTracker.LifecycleCallback());
        }
        Omid.activate(appContext);
        OmidPartnerHolder.setPartner(Partner.createPartner("Appodeal", VERSION));
    }

    /**
     * Fetches the init config through InitManager (which fetches again at each new session). When a fetch fails,
     * the config cached from an earlier fetch is applied instead.
     */
    @Override
    public void i() {
        Context context = appContext;
        if (context == null) {
            return;
        }
        synchronized (this) {
            if (initManager == null) {
                initManager = new InitManager(context, sellerId, cached -> {
                    InitManager.InitResult result = (InitManager.InitResult) cached;
                    handleInitResponse(SessionManager.get().getSessionId(), result.response, result.sessionId);
                });
            }
        }
        initManager.startInit();
    }

    public void handleInitResponse(String currentSessionId, InitResponse response, String requestSessionId) {
        b(currentSessionId, response, requestSessionId);
    }

    @Override
    public void b(String currentSessionId, InitResponse response, String requestSessionId) {
        initResponse = response;
        Context context = appContext;
        if (context != null && response != null) {
            CrashTracker.reportAndInit(context, response.getSdkCrashSignalConfig());
            AnrTracker.initAndReport(context, response.getSdkCrashSignalConfig());
        }
    }

    /** Hears the init outcome; onError gets the cached init result when the fetch fails. */
    public interface SdkListener {

        void onError(Object cachedInitResult);
    }
}
