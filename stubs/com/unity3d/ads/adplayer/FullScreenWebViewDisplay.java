// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.adplayer;

import android.app.Activity;
import androidx.activity.OnBackPressedCallback;

public class FullScreenWebViewDisplay extends Activity {
    public static void g(OnBackPressedCallback callback) {
    }

    public static void h(FullScreenWebViewDisplay display) {
    }

    public static void i(FullScreenWebViewDisplay display) {
    }
}
