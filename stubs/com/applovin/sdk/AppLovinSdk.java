// Stand-in for the AppLovin SDK (ad network, not rebuilt): one SDK instance per process that
// initializes at once and reports back with its configuration.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final Context context;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinEventService eventService = new AppLovinEventService();
    private AppLovinSdkConfiguration configuration;

    private AppLovinSdk(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context);
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinEventService getEventService() {
        return eventService;
    }

    /** Initializes at once; a second call reports the configuration of the first. */
    public void initialize(AppLovinSdkInitializationConfiguration initConfig, SdkInitializationListener listener) {
        if (configuration == null) {
            configuration = new AppLovinSdkConfiguration(context, initConfig);
            if (settings.isVerboseLoggingEnabled()) {
                Log.d("AppLovinSdk", "initialized with sdk key " + initConfig.getSdkKey());
            }
        }
        if (listener != null) {
            listener.onSdkInitialized(configuration);
        }
    }

    public boolean isInitialized() {
        return configuration != null;
    }

    public void showMediationDebugger() {
        Log.d("AppLovinSdk", "mediation debugger requested");
    }
}
