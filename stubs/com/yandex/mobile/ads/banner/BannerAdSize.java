// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): banner size in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A sticky banner spans the given width; its height follows the network's 50 dp banner. */
    public static BannerAdSize sticky(Context context, int width) {
        return new BannerAdSize(width, 50);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
