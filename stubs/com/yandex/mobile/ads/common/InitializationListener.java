// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): init callback.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
