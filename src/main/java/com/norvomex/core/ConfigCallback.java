/*
 * Receives each section of the fetched remote configuration and wires the matching subsystem on
 * the IvySdk instance. Every section handler calls the superclass first and then logs or reports
 * the raw section. The customer, game services and payment handlers, when their section is
 * non-null, lazily create their manager on IvySdk and pass it the section, the app id, the debug
 * flag and IvySdk's callbacks. The json and activity fields are not read here; TrackListener,
 * which this class creates during track setup, reads them.
 */
package com.norvomex.core;

import android.app.Activity;

import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.core.payment.PaymentEventTracker;
import com.norvomex.core.payment.PaymentManager;
import com.norvomex.games.GamesManager;
import com.norvomex.remote.RemoteConfigManager;
import com.norvomex.track.IvyTrackManager;

import core.AppContext;
import common.AppLogger;

import customerservice.AdHelpService;

import app.helpers.MultiAdapter;

import prefs.AppPreferences;

import remoteconfig.ConfigManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigCallback extends ConfigManager.RemoteConfigListener {
    final IvySdk ivySdk;
    final JSONObject json;
    final Activity activity;

    public ConfigCallback(IvySdk ivySdk, JSONObject json, Activity activity) {
        this.ivySdk = ivySdk;
        this.json = json;
        this.activity = activity;
    }

    @Override
    public void onAdConfig(String config) {
        super.onAdConfig(config);
        AppLogger.info("IvySdk", "ad config:");
        AppLogger.info("IvySdk", ": " + config);
    }

    /**
     * The customer listener is created once and reused, so each later customer config is
     * re-applied to the same instance. A null config only logs a warning and leaves any existing
     * listener untouched.
     */
    @Override
    public void onCustomerConfig(String config) {
        super.onCustomerConfig(config);
        TrackerManager.getInstance().trackText("IVY", "AIHelp配置", LogLevel.NORMAL, config);
        if (config != null) {
            if (IvySdk.getCustomerListener(this.ivySdk) == null) {
                IvySdk.setCustomerListener(this.ivySdk, new AdHelpService());
            }
            IvySdk.getCustomerListener(this.ivySdk).applyConfig(config, IvySdk.isDebugMode(this.ivySdk), IvySdk.getHelperCallback(this.ivySdk));
        } else {
            AppLogger.warn("IvySdk", "customer config invalid");
        }
    }

    @Override
    public void onConfigReady() {
        super.onConfigReady();
        // The ads manager is set up first, ahead of the threshold and tracking steps below.
        IvySdk.initAdsManager(this.ivySdk);

        // adPingThreshold falls back to 0.1 when the config lacks it. It is stored as the ROAS
        // threshold before tracking is initialised.
        double threshold = ConfigManager.getInstance().getDouble("adPingThreshold", 0.1);
        IvySdk.setRoasThreshold(ivySdk,threshold);
        IvySdk.initTracking(this.ivySdk);
    }

    @Override
    public void onGameServicesConfig(String config) {
        super.onGameServicesConfig(config);
        AppLogger.info("IvySdk", "game services config:");
        AppLogger.info("IvySdk", ": " + config);
        TrackerManager.getInstance().trackText("IVY", "游戏服务配置", LogLevel.NORMAL, config);
        if (config != null) {
            // GamesManager is created once and reused; each later game services config calls init
            // on it again.
            if (IvySdk.getGames(this.ivySdk) == null) {
                IvySdk.setGames(this.ivySdk, new GamesManager());
            }
            IvySdk.getGames(this.ivySdk).init(IvySdk.getAppId(this.ivySdk), config, IvySdk.getLoginCallback(this.ivySdk), IvySdk.getArchiveCallback(this.ivySdk), IvySdk.isDebugMode(this.ivySdk));
        } else {
            AppLogger.warn("IvySdk", "no game services configured");
        }
    }

    @Override
    public void onGridRemoteConfig(String config) {
        super.onGridRemoteConfig(config);
        AppLogger.info("IvySdk", "grid remote config config:");
        AppLogger.info("IvySdk", ": " + config);
        TrackerManager.getInstance().trackText("IVY", "兜底RemoteConfig配置", LogLevel.NORMAL, config);
        if (config != null) {
            try {
                // Only top-level keys are copied, and nested objects and arrays stay as JSON
                // values. For example, {"a":1,"b":{"c":2}} maps a to 1 and b to the inner
                // JSONObject.
                Map params = new HashMap();
                JSONObject jo = new JSONObject(config);
                Iterator keys = jo.keys();
                while (keys.hasNext()) {
                    String k = (String) keys.next();
                    params.put(k, jo.opt(k));
                }
                // These pairs become RemoteConfigManager's default data. Malformed JSON skips this
                // step and is only logged.
                RemoteConfigManager.getInstance().setDefaultData(params);
            } catch (Exception e) {
                AppLogger.error("IvySdk", MultiAdapter.appendErrorMessage(e, new StringBuilder("set default remote config failed:")));
            }
        }

        // applyRemoteConfig receives the raw string even when it is null or did not parse.
        this.ivySdk.applyRemoteConfig(config);
    }

    @Override
    public void onPaymentConfig(String config, String channelConfig) {
        super.onPaymentConfig(config, channelConfig);
        AppLogger.info("IvySdk", "payment config:");
        AppLogger.info("IvySdk", ": " + config);
        TrackerManager.getInstance().trackText("IVY", "计费点配置", LogLevel.NORMAL, config);
        if (config != null) {
            if (IvySdk.getPaymentManager(this.ivySdk) == null) {
                IvySdk.setPaymentManager(this.ivySdk, new PaymentManager());
            }
            // channelConfig is passed through unchecked; only config decides whether setup runs.
            IvySdk.getPaymentManager(this.ivySdk).setup(IvySdk.getAppId(this.ivySdk), config, channelConfig, IvySdk.isDebugMode(this.ivySdk), IvySdk.getPaymentCallback(this.ivySdk));
        } else {
            AppLogger.warn("IvySdk", "payment config invalid");
        }
    }

    @Override
    public void onTrackConfig(String config) {
        super.onTrackConfig(config);
        AppLogger.info("IvySdk", "track config:");
        AppLogger.info("IvySdk", ": " + config);
        TrackerManager.getInstance().trackText("IVY", "事件打点配置", LogLevel.NORMAL, config);
        if (config != null) {
            // appId is recorded with AnalyticsChannel.NONE. paying_user is set to "1" whenever the
            // _paying_user_ preference key exists, whatever value it holds.
            this.ivySdk.setTrackValue("appId", IvySdk.getAppId(this.ivySdk), AnalyticsChannel.NONE);
            if (AppPreferences.INSTANCE.contains("_paying_user_")) {
                this.ivySdk.setTrackValue("paying_user", "1", null);
            }
            // TrackListener receives this callback so it can reach ivySdk, json and activity. The
            // last argument runs initPayment when the track manager invokes it.
            IvyTrackManager.getInstance().init(AppContext.getContext(), IvySdk.getAppId(this.ivySdk), config, IvySdk.isDebugMode(this.ivySdk), new TrackListener(this), () -> initPayment());
        } else {
            AppLogger.warn("IvySdk", "track platform config invalid");
        }
        // User info is loaded whether or not the track config was valid.
        RemoteConfigManager.getInstance().loadUserInfo(IvySdk.getAppId(this.ivySdk), null);
    }

    /**
     * PaymentEventTracker is created only once, but start is called on every invocation.
     */
    public void initPayment() {
        if (IvySdk.getEnjoyPayment(ivySdk) == null) {
            IvySdk.setEnjoyPayment(ivySdk, new PaymentEventTracker());
        }
        IvySdk.getEnjoyPayment(ivySdk).start();
    }
}
