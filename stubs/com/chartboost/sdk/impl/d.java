// Stand-in for the Chartboost SDK (ad network, not rebuilt): d, holder of the value type a_2 that the
// project's glue passes on.
package com.chartboost.sdk.impl;

public class d {
    public static class a_2 {
    }
}
