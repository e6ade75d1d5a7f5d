// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): only the members the project's code calls.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class LevelPlayBannerAdView extends FrameLayout {
    public LevelPlayBannerAdView(Context context) {
        super(context);
    }
}
