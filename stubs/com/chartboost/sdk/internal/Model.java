// Stand-in for the Chartboost SDK (ad network, not rebuilt): Model, holder of the error type
// CBError that glue passes on.
package com.chartboost.sdk.internal;

public class Model {
    public static class CBError {
    }
}
