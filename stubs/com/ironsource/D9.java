// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.unity3d.ironsourceads.interstitial.InterstitialAd;

public class D9 {
    public static void b(InterstitialAd ad, D9 d9) {
    }
}
