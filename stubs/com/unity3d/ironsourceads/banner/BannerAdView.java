// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): only the members the project's code calls.
package com.unity3d.ironsourceads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }
}
