// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.yandex.mobile.ads.features.debugpanel.ui;

public class IntegrationInspectorActivity extends android.app.Activity {
    public static Object g(com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity a0) { return null; }
    public static Object j(com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity a0) { return null; }
}
