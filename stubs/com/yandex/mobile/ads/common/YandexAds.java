// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): SDK entry point; initializes
// at once and reports back.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class YandexAds {
    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) {
            listener.onInitializationCompleted();
        }
    }
}
