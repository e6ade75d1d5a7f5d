// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls: shows the bitmap.
package com.mbridge.msdk.config.dynamic.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b {
    public static void c(Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
