// Stand-in for the Chartboost SDK (ad network, not rebuilt): StartCallback, a callback type glue
// passes on.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
