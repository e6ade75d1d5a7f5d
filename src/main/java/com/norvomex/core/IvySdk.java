package com.norvomex.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Consumer;

import com.android.client.INotificationEvent;
import com.norvomex.ads.AdManagerImpl;
import com.norvomex.base.billing.BillingListener;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.time.TimeSync;
import com.norvomex.base.util.AdIdManager;
import com.norvomex.base.util.AppUtil;
import com.norvomex.base.util.rx.CallableSingle;
import com.norvomex.base.util.rx.RxAndroid;
import com.norvomex.base.util.rx.Schedulers;
import com.norvomex.core.abtest.AbLocal;
import com.norvomex.core.abtest.AbManager;
import com.norvomex.core.payment.PaymentEventTracker;
import com.norvomex.core.payment.PaymentManager;
import com.norvomex.core.session.SessionManager;
import com.norvomex.core.translate.Translator;
import com.norvomex.firebase.FirebaseImpl;
import com.norvomex.games.GamesManager;
import com.norvomex.remote.ConfigServer;
import com.norvomex.remote.LocalConfigStore;
import com.norvomex.remote.RemoteConfigManager;
import com.norvomex.track.TrackManager;
import com.norvomex.track.property.PublicIpFetcher;

import adtype.AdType;
import app.trajectory.TrajectoryManager;
import auth.LoginCallback;
import common.AppLogger;
import core.ActivityHolder;
import core.AppContext;
import prefs.AppPreferences;
import cloud.CloudProvider;
import customerservice.AdHelpService;
import oa.GamesEventListener;
import qa.GameServices;
import qa.UnlinkCallback;
import remoteconfig.ConfigManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's core, one instance. AndroidSdk starts it with the host's activity and SdkConfig:
 * local config, then the config server's data, then the config's sections (ConfigCallback)
 * create and set up the components.
 */
public final class IvySdk implements TrackerManager.SdkCallback {
    private static final String TAG = "IvySdk";
    private static volatile IvySdk instance;

    private String appId = "";
    private boolean debugMode;
    private SdkConfig sdkConfig = new SdkConfig.Builder().build();
    private JSONObject localConfig = new JSONObject();
    private double roasThreshold;

    private AdManagerImpl adsManager;
    private AdHelpService customerListener;
    private CloudProvider firebase;
    private PaymentEventTracker enjoyPayment;
    private PaymentManager paymentManager;
    private GamesManager games;
    private PublicIpFetcher publicIp;
    private SessionManager sessionManager;

    private IvySdk() {}

    private static void unavailable(String call) {
        AppLogger.warn(TAG, call + ": not available in this build");
    }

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
        RemoteConfigManager.getInstance().loadLocalConfig(this::setLocalConfig);
        AppLogger.info(TAG, "local config loaded, app id:" + appId + " debug:" + debugMode);
        if (debugMode) {
            TrackerManager.getInstance().setEnabled(true, this);
        }
        TrackerManager.getInstance().trackText("IVY", "本地配置", LogLevel.NORMAL, localConfig.toString());
        startServices();
        new CallableSingle<CloudProvider>(FirebaseImpl::new, Schedulers.ioExecutor).observeOn(RxAndroid.main())
                .subscribe(new FirebaseInitCallback(this));
        RemoteConfigManager.getInstance().loadRemoteData(appId, debugMode, localConfig,
                AbManager.getInstance().getOverrides(), new CompositeCallback(this, activity, sdkConfig));
    }

    /** The parts that run whatever the config says. */
    private void startServices() {
        Context context = AppContext.get();
        if (sessionManager == null) {
            sessionManager = new SessionManager();
            sessionManager.registerLifecycle();
        }
        AdIdManager.initialize(context);
        AbLocal.initAbTest(context);
        // The server time and the public address are asked only of a server the settings name.
        if (ConfigServer.hasPublicServer() && publicIp == null) {
            TimeSync.getInstance().start();
            publicIp = new PublicIpFetcher();
            publicIp.fetchAsync();
        }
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
        RemoteConfigManager.getInstance().loadLocalConfig(json -> {
            sdk.setLocalConfig(json);
            sdk.applyConfig(activity, json);
        });
    }

    /** The config's sections go to the components (ConfigCallback). */
    private void applyConfig(Activity activity, JSONObject config) {
        ConfigManager.getInstance().load(config, new ConfigCallback(this, config, activity));
    }

    /** The remote data is requested again; the sections then run again. */
    public void refreshRemoteData() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        RemoteConfigManager.getInstance().loadRemoteData(appId, debugMode, localConfig,
                AbManager.getInstance().getOverrides(), (ok, data) -> handleActivity(this, activity));
    }

    /** The cached remote data is dropped. */
    public void clearRemoteData() {
        RemoteConfigManager.getInstance().clearCachedRemoteConfig();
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
        return ConfigManager.getInstance().getString(key, def);
    }

    public String getConfigString(String key, String def) {
        return ConfigManager.getInstance().getConfigString(key, def);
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

    /** Firebase's services (billing verifies purchases through its cloud functions); null until created. */
    public CloudProvider getCloudProvider() {
        return firebase;
    }

    // ---- the sections' access to the components (ConfigCallback, TrackListener, FirebaseInitCallback)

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

    static GamesManager getGames(IvySdk sdk) {
        return sdk.games;
    }

    static void setGames(IvySdk sdk, GamesManager manager) {
        sdk.games = manager;
    }

    /** The game-services bridge (sign-in, achievements, saves, documents); null until configured. */
    public GamesManager getGamesManager() {
        return games;
    }

    /** The ads section's part once all sections are in: the ads manager is set up with the host's listeners. */
    static void initAdsManager(IvySdk sdk) {
        if (sdk.adsManager == null) sdk.adsManager = new AdManagerImpl();
        sdk.adsManager.setup(ActivityHolder.getInstance().getActivity(), TrackManager.getInstance(),
                sdk.sdkConfig.adTracker, sdk.sdkConfig.adService, sdk.debugMode);
    }

    /** The ads manager; null until the ads section has set it up. */
    public AdManagerImpl getAdsManager() {
        return adsManager;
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

    /** The host's store callbacks, with the payment events going to tracking. */
    static BillingListener getPaymentCallback(IvySdk sdk) {
        return new BillingListener() {
            public void onStoreInitialized(boolean ok) {
                if (sdk.sdkConfig.billingClient != null) {
                    sdk.sdkConfig.billingClient.onStoreInitialized(ok);
                }
            }

            public void onShippingResult(String id, boolean result) {
                if (sdk.sdkConfig.billingClient != null) {
                    sdk.sdkConfig.billingClient.onShippingResult(id, result);
                }
            }

            public void payResult(int billId, int state, String id, String msg, String receipt) {
                if (sdk.paymentManager != null) {
                    sdk.paymentManager.dismissLoadingDialog();
                }
                if (sdk.sdkConfig.billingClient != null) {
                    sdk.sdkConfig.billingClient.payResult(billId, state, id, msg, receipt);
                }
            }

            public void dispatch(String name, String type, String src, Map<String, Object> params,
                                 List<AnalyticsChannel> channels) {
                TrackManager.getInstance().dispatch(name, type, src, params, channels);
            }
        };
    }

    static PaymentManager getPaymentManager(IvySdk sdk) {
        return sdk.paymentManager;
    }

    static void setPaymentManager(IvySdk sdk, PaymentManager manager) {
        sdk.paymentManager = manager;
    }

    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    static PaymentEventTracker getEnjoyPayment(IvySdk sdk) {
        return sdk.enjoyPayment;
    }

    static void setEnjoyPayment(IvySdk sdk, PaymentEventTracker tracker) {
        sdk.enjoyPayment = tracker;
    }

    static void setRoasThreshold(IvySdk sdk, double threshold) {
        sdk.roasThreshold = threshold;
    }

    /** After ads: the trajectory upload address is cached and pending uploads are queued. */
    static void initTracking(IvySdk sdk) {
        TrajectoryManager.cacheUploadUrl();
        TrajectoryManager.getInstance().enqueueUpload();
    }

    // ---- the debug screen (TrackerManager.SdkCallback): each button's action to its job

    /** "activate AB": the variant ids go to the local A/B test. */
    public boolean isBlockedEvent(String variantIds) {
        return AbLocal.activateVariant(AppContext.get(), variantIds);
    }

    /** Mock events are tracked like real ones. */
    public void onEvent(String event, Bundle params) {
        TrackManager.getInstance().reportBundle(event, params);
    }

    /** "translate": the text into the device's language, the source language detected; the job logs the result. */
    public void sendPageView(String text) {
        Translator.translate(null, Locale.getDefault().getLanguage(), text, null);
    }

    /** A Play Games event with its properties. */
    public void sendJsonEvent(String event, JSONObject params) {
        if (games != null) {
            games.uploadPlayGamesData(event, params);
        } else {
            unavailable("play games event " + event);
        }
    }

    /**
     * Firebase: 1 signs in with the channel the screen names (Facebook, Google, PlayGames, the
     * anonymous one; e-mail needs an address and password the screen doesn't ask), 2 signs out,
     * 3 unlinks the channel. Results go to the debug log.
     */
    public void sendNumberEvent(String channel, int action) {
        if (games == null) {
            unavailable("firebase " + channel + " " + action);
            return;
        }
        String name = channel == null ? "" : channel.toLowerCase(Locale.ROOT);
        LoginCallback logged = (ch, ok, userId, msg) -> TrackerManager.getInstance().trackText("Firebase_Auth",
                "登录结果 " + ch + ":" + ok, ok ? LogLevel.NORMAL : LogLevel.ERROR, userId + " " + msg);
        if (action == 1) {
            if ("facebook".equals(name)) {
                games.loginFirebaseWithFacebook(logged);
            } else if ("google".equals(name)) {
                games.loginFirebaseWithGoogle(logged);
            } else if ("playgames".equals(name)) {
                games.FirebaseAuthWithPlayGames(logged);
            } else if ("email".equals(name)) {
                unavailable("firebase e-mail sign-in without address");
            } else {
                games.loginFirebaseAnonymously(logged);
            }
        } else if (action == 2) {
            games.logoutFirebase();
        } else if (action == 3) {
            UnlinkCallback unlinked = (ch, ok, msg) -> TrackerManager.getInstance().trackText("Firebase_Auth",
                    "解绑结果 " + ch + ":" + ok, ok ? LogLevel.NORMAL : LogLevel.ERROR, String.valueOf(msg));
            games.unlinkFirebase(name, unlinked);
        }
    }

    /** Sign-in: 1 signs in to the channel (facebook, google, playgames), 2 signs out. */
    public void sendProgressEvent(String channel, int action) {
        if (games == null) {
            unavailable("sign-in " + channel + " " + action);
        } else if ("facebook".equals(channel)) {
            if (action == 1) games.loginFacebook(); else games.logoutFacebook();
        } else if ("google".equals(channel)) {
            if (action == 1) games.loginGoogle(); else games.logoutGoogle();
        } else if ("playgames".equals(channel)) {
            if (action == 1) games.loginPlayGames(); else games.logoutPlayGames();
        }
    }

    /** Ads: 1 interstitial, 2 rewarded, 3 banner, 4 banner closed. */
    public void sendScore(int which) {
        if (adsManager == null) {
            unavailable("ads " + which);
        } else if (which == 1 || which == 2) {
            adsManager.show(which == 1 ? AdType.INTERSTITIAL : AdType.REWARDED, "debug", "default", "{}");
        } else if (which == 3) {
            adsManager.showBanner(30, "debug", "default", "{}");
        } else if (which == 4) {
            adsManager.pauseAds(null);
        }
    }

    /** Achievements: increase unlocks, else the steps are set. */
    public void sendAchievementResult(String achievementId, int step, boolean increase) {
        if (games == null) {
            unavailable("achievement " + achievementId);
        } else if (increase) {
            games.unlockAchievement(achievementId);
        } else {
            games.setAchievementSteps(achievementId, step);
        }
    }

    /** The mock events of "all" were sent: what they stored is written out. */
    public void finish() {
        AppPreferences.instance.flush();
    }

    /** "pay": a purchase of the first billing point. */
    public void flush() {
        if (paymentManager != null) {
            paymentManager.onFailure(1, null, null);
        } else {
            unavailable("purchase");
        }
    }

    /** All A/B values. */
    public String getToken() {
        return AbManager.getInstance().toJsonString();
    }

    /** The A/B values set by override (the activated experiments). */
    public String getSdkUserId() {
        return new JSONObject(AbManager.getInstance().getOverrides()).toString();
    }
}
