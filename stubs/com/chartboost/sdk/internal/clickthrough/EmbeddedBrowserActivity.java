// Stand-in for the Chartboost SDK (ad network, not rebuilt): EmbeddedBrowserActivity, obfuscated
// members the project's glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.internal.clickthrough;

public class EmbeddedBrowserActivity {
    public static Object provideValue(EmbeddedBrowserActivity target) {
        return null;
    }
}
