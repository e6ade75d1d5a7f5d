// Stand-in for the Chartboost SDK (ad network, not rebuilt): ComponentFactory, obfuscated members
// the project's glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class ComponentFactory {
    public static Object create(ComponentConfig componentConfig) {
        return null;
    }
}
