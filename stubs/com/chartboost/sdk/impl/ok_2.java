// Stand-in for the Chartboost SDK (ad network, not rebuilt): ok_2, holder of the value type a_2
// that glue passes on.
package com.chartboost.sdk.impl;

public class ok_2 {
    public static class a_2 {
    }
}
