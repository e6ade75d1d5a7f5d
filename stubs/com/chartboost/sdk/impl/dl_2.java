// Stand-in for the Chartboost SDK (ad network, not rebuilt): dl_2, holder of the callback type b
// that glue classes implement.
package com.chartboost.sdk.impl;

public class dl_2 {
    public interface b {
        void a();
    }
}
