// Stand-in for the TradPlus SDK (ad network, not rebuilt): the fields the glue reads.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import com.tp.vast.VastVideoConfig;

public class InnerActivity extends Activity {
    public static boolean m0;
    public VastVideoConfig d;
    public Bitmap f0;
    public ImageView s;

    public static Runnable a(final InnerActivity activity) {
        return new Runnable() {
            @Override
            public void run() {
            }
        };
    }
}
