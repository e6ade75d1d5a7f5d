// Stand-in for Google Mobile Ads (an ad service, not served): a loaded rewarded ad.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.ResponseInfo;

public abstract class RewardedAd {
    public abstract ResponseInfo getResponseInfo();
}
