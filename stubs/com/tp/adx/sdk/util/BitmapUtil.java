// Stand-in for the TradPlus SDK (ad network, not rebuilt): blurs a bitmap by scaling it down and up.
package com.tp.adx.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtil {
    public static Bitmap blurBitmap(Context context, Bitmap source) {
        int w = Math.max(1, source.getWidth() / 8);
        int h = Math.max(1, source.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
