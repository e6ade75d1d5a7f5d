// Stand-in for the Chartboost SDK (ad network, not rebuilt): RewardedCallback, a callback type glue
// passes on.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback {
}
