// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad session over the SDK's analytics and settings.
package com.moloco.sdk.internal.services;

import com.moloco.sdk.internal.services.analytics.AnalyticsService;

public final class AdSession2 {

    public final AnalyticsService analytics;
    public final ConfigService config;

    public AdSession2(AnalyticsService analytics, ConfigService config) {
        this.analytics = analytics;
        this.config = config;
    }
}
