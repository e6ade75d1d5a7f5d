// Stand-in for the AppLovin SDK (ad network, not rebuilt): answers ad requests from the values
// set in AppLovinSdkSettings extra parameters (see there); by default every unit fills with
// revenue 0.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

final class MaxAdServer {
    static final int NO_FILL = 204;

    private MaxAdServer() {
    }

    /** Returns the ad served for the unit, or null when the unit has no fill. */
    static MaxAd request(Context context, String adUnitId) {
        Map<String, String> params = AppLovinSdk.getInstance(context).getSettings().getExtraParameters();
        if ("true".equals(params.get("test_no_fill:" + adUnitId))) {
            return null;
        }
        String revenue = params.containsKey("test_revenue:" + adUnitId)
                ? params.get("test_revenue:" + adUnitId) : params.get("test_revenue");
        String network = params.get("test_network");
        // The network name comes from the test_network setting or defaults to AppLovin, whereas
        // the SDK reports the network that actually filled the ad.
        return new ServedAd(adUnitId, network != null ? network : "AppLovin",
                revenue != null ? Double.parseDouble(revenue) : 0);
    }

    static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    private static final class ServedAd implements MaxAd, MaxAdWaterfallInfo {
        private final String adUnitId;
        private final String networkName;
        private final double revenue;

        ServedAd(String adUnitId, String networkName, double revenue) {
            this.adUnitId = adUnitId;
            this.networkName = networkName;
            this.revenue = revenue;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public String getNetworkName() {
            return networkName;
        }

        @Override
        public double getRevenue() {
            return revenue;
        }

        @Override
        public MaxAdWaterfallInfo getWaterfall() {
            return this;
        }

        /**
         * Fixed name here, while the SDK reports the name of the waterfall that served the ad.
         */
        @Override
        public String getName() {
            return "Default Waterfall";
        }
    }
}
