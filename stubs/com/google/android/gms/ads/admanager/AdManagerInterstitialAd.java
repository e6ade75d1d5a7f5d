// Stand-in for Google Mobile Ads (an ad service, not served): a loaded Ad Manager interstitial.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
