// Stand-in for the Moloco SDK (ad network, not rebuilt): the SDK's analytics.
package com.moloco.sdk.internal.services.analytics;

public interface AnalyticsService {
}
