/*
 * Holds the service objects and listeners handed to the SDK, filled in through the nested Builder.
 * The private constructor means instances come only from a Builder, and any field left unset stays
 * null.
 */
package com.norvomex.core;

import ads.AdService;
import adtracking.AdTracker;
import com.android.client.INotificationEvent;
import com.android.client.IRemoteConfigSyncListener;
import com.norvomex.base.billing.StoreCallbacks;
import oa.GamesEventListener;
import qa.GameServices;

public class SdkConfig {
    /**
     * The fields are public and mutable, so any code holding the config can replace them after
     * build.
     */
    public AdService adService;
    public GameServices gameServices;
    public AdTracker adTracker;
    public INotificationEvent notificationListener;
    public GamesEventListener paymentListener;
    public StoreCallbacks billingClient;

    public IRemoteConfigSyncListener remoteConfigListener;

    private SdkConfig() {
    }

    public static class Builder {
        /**
         * The Builder owns one SdkConfig for its whole lifetime. build returns that same object
         * each time, and setter calls made after build still change it.
         */
        private final SdkConfig config = new SdkConfig();

        public SdkConfig build() {
            return config;
        }

        public Builder setAdService(AdService adService) {
            config.adService = adService;
            return this;
        }

        public Builder setGameServices(GameServices gameServices) {
            config.gameServices = gameServices;
            return this;
        }

        public Builder setAdTracker(AdTracker adTracker) {
            config.adTracker = adTracker;
            return this;
        }

        public Builder setNotificationListener(INotificationEvent listener) {
            config.notificationListener = listener;
            return this;
        }

        public Builder setPaymentListener(GamesEventListener paymentListener) {
            config.paymentListener = paymentListener;
            return this;
        }

        public Builder setBillingClient(StoreCallbacks billingClient) {
            config.billingClient = billingClient;
            return this;
        }

        public Builder setRemoteConfigListener(IRemoteConfigSyncListener remoteConfigListener) {
            config.remoteConfigListener = remoteConfigListener;
            return this;
        }
    }

}
