// Stand-in for the TradPlus SDK (ad network, not rebuilt): plain visibility checks for impressions.
package com.tp.common;

import android.graphics.Rect;
import android.view.View;

public class InnerImpressionUtils {
    public static boolean needViewVisible(Object bid) {
        return true;
    }

    public static boolean isCover(View view, Object bid, int width, int height) {
        return !view.getGlobalVisibleRect(new Rect());
    }

    public static int getValidCount(Object bid) {
        return 1;
    }
}
