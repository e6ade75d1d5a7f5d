// Stand-in for the Chartboost SDK (ad network, not rebuilt): DependencyHolder, the object glue asks
// to create its value; there is none to create here.
package com.chartboost.sdk.impl;

public class DependencyHolder {
    public Object create() {
        return null;
    }
}
