package com.norvomex.core;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.android.client.INotificationEvent;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.util.AppUtil;
import com.norvomex.remote.LocalConfigStore;
import com.norvomex.track.TrackManager;

import app.trajectory.TrajectoryManager;
import common.AppLogger;
import core.ActivityHolder;
import cloud.CloudProvider;
import customerservice.AdHelpService;
import oa.GamesEventListener;
import qa.GameServices;
import remoteconfig.ConfigManager2;

import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's core, one instance. AndroidSdk starts it with the host's activity and SdkConfig:
 * local config, then the config server's data, then the config's sections (ConfigCallback)
 * create and set up the components.
 *
 * Lines marked "ready" hold the calls into SDK parts that are not in the build yet (the remote
 * config client, the sections' handler, tracking, ads, games, payment, A/B, the debug screen).
 */
public final class IvySdk {
    private static final String TAG = "IvySdk";
    private static volatile IvySdk instance;

    private String appId = "";
    private boolean debugMode;
    private SdkConfig sdkConfig = new SdkConfig.Builder().build();
    private JSONObject localConfig = new JSONObject();
    private double roasThreshold;

    private AdHelpService customerListener;
    private CloudProvider firebase;

    private IvySdk() {}

    public static IvySdk getInstance() {
        if (instance == null) {
            synchronized (IvySdk.class) {
                if (instance == null) {
                    instance = new IvySdk();
                }
            }
        }
        return instance;
    }

    /**
     * The start: reads the local config (app id, debug flag), starts the services that need no
     * config, creates Firebase, and asks the config server for the remote data; its answer goes to
     * handleRemoteData.
     */
    public void start(Activity activity, SdkConfig config) {
        if (config != null) {
            sdkConfig = config;
        }
        // ready: RemoteConfigManager.getInstance().loadLocalConfig(this::setLocalConfig);
        new LocalConfigStore().loadLocalConfig(this::setLocalConfig);
        AppLogger.info(TAG, "local config loaded, app id:" + appId + " debug:" + debugMode);
        // ready: if (debugMode) TrackerManager.getInstance().setEnabled(true, this);
        // ready: startServices(activity): new SessionManager2().registerLifecycle(); TimeSync.getInstance().start2();
        //        AdIdManager.initialize(context); AbLocal.initAbTest(context); new PublicIpFetcher().fetchAsync();
        // ready: new CallableSingle<CloudProvider>(FirebaseImpl::new, Schedulers2.ioExecutor).observeOn(RxAndroid.main())
        //        .subscribe(new FirebaseInitCallback(this));
        // ready: RemoteConfigManager.getInstance().loadRemoteData(appId, debugMode, localConfig,
        //        AbManager.getInstance().getOverrides(), new CompositeCallback(this, activity, sdkConfig));
        applyConfig(activity, localConfig);
    }

    private void setLocalConfig(JSONObject json) {
        localConfig = json;
        appId = json.optString("appId", "");
        debugMode = json.optBoolean("debug", false);
    }

    /**
     * The config server's answer. On success the server may have sent a new local default, so the
     * local config is read again; on failure data is the local config handed in with the request.
     */
    static void handleRemoteData(IvySdk sdk, Activity activity, SdkConfig config, boolean ok, JSONObject data) {
        AppLogger.info(TAG, "remote data " + (ok ? "loaded" : "not loaded, local config used"));
        if (config != null) {
            sdk.sdkConfig = config;
        }
        if (ok || data == null) {
            handleActivity(sdk, activity);
        } else {
            sdk.applyConfig(activity, data);
        }
    }

    /** Runs the config's sections again from the local config as it now stands. */
    static void handleActivity(IvySdk sdk, Activity activity) {
        // ready: RemoteConfigManager.getInstance().loadLocalConfig(json -> sdk.applyConfig(activity, json));
        new LocalConfigStore().loadLocalConfig(json -> {
            sdk.setLocalConfig(json);
            sdk.applyConfig(activity, json);
        });
    }

    /** The config's sections go to the components (ConfigCallback). */
    private void applyConfig(Activity activity, JSONObject config) {
        // ready: ConfigManager2.getInstance().load(config, new ConfigCallback(this, config, activity));
        ConfigManager2.getInstance().load(config, null);
    }

    /** The remote data is requested again; the sections then run again. */
    public void refreshRemoteData() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        // ready: RemoteConfigManager.getInstance().loadRemoteData(appId, debugMode, localConfig,
        //        AbManager.getInstance().getOverrides(), (ok, data) -> handleActivity(this, activity));
        handleActivity(this, activity);
    }

    /** The cached remote data is dropped. */
    public void clearRemoteData() {
        // ready: RemoteConfigManager.getInstance().clearCachedRemoteConfig();
        AppLogger.warn(TAG, "remote config client not available in this build");
    }

    /** The cached remote data and the saved local default are dropped: the shipped one is used again. */
    public void resetConfig() {
        clearRemoteData();
        new LocalConfigStore().clearAll();
    }

    static void deliverResult(Consumer consumer, String result) {
        consumer.accept(result);
    }

    // ---- what the SDK's parts read

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debugMode;
    }

    public String getUserId() {
        return AppUtil.getUserId();
    }

    public String getString(String key, String def) {
        return ConfigManager2.getInstance().getString(key, def);
    }

    public String getConfigString(String key, String def) {
        return ConfigManager2.getInstance().getConfigString(key, def);
    }

    public void setTrackValue(String name, String value, AnalyticsChannel channel) {
        TrackManager.getInstance().setUserProperty(name, value, channel);
    }

    public void trackEvent(String name, String type, String src, Map<String, Object> params) {
        TrackManager.getInstance().report(name, type, src, params);
    }

    /** The grid remote config (JSON object text) goes to the host's listener. */
    public void applyRemoteConfig(String json) {
        if (json != null && sdkConfig.remoteConfigListener != null) {
            sdkConfig.remoteConfigListener.onRemoteConfigSynced(json);
        }
    }

    public double getRoasThreshold() {
        return roasThreshold;
    }

    public AdHelpService getCustomerService() {
        return customerListener;
    }

    // ---- the sections' access to the components (ConfigCallback, TrackListener, FirebaseInitCallback)
    // ready, with their classes: get/setGames (GamesManager),
    // get/setPaymentManager (PaymentManager), getPaymentCallback (BillingListener over the host's
    // StoreCallbacks and TrackManager.dispatch), get/setEnjoyPayment (PaymentEventTracker),
    // initAdsManager (AdManagerImpl.setup), and TrackerManager.SdkCallback (the debug screen's buttons to their jobs).

    static String getAppId(IvySdk sdk) {
        return sdk.appId;
    }

    static boolean isDebugMode(IvySdk sdk) {
        return sdk.debugMode;
    }

    static CloudProvider getFirebase(IvySdk sdk) {
        return sdk.firebase;
    }

    static void setFirebase(IvySdk sdk, CloudProvider provider) {
        sdk.firebase = provider;
    }

    static AdHelpService getCustomerListener(IvySdk sdk) {
        return sdk.customerListener;
    }

    static void setCustomerListener(IvySdk sdk, AdHelpService service) {
        sdk.customerListener = service;
    }

    static INotificationEvent getHelperCallback(IvySdk sdk) {
        return sdk.sdkConfig.notificationListener;
    }

    static GameServices getLoginCallback(IvySdk sdk) {
        return sdk.sdkConfig.gameServices;
    }

    static GamesEventListener getArchiveCallback(IvySdk sdk) {
        return sdk.sdkConfig.paymentListener;
    }

    static void setRoasThreshold(IvySdk sdk, double threshold) {
        sdk.roasThreshold = threshold;
    }

    /** After ads: the trajectory upload address is cached and pending uploads are queued. */
    static void initTracking(IvySdk sdk) {
        TrajectoryManager.cacheUploadUrl();
        TrajectoryManager.getInstance().enqueueUpload();
    }
}
