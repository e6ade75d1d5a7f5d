// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated rewarded show listener: issues the reward for its ad unit.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.AdInfo;

public final class g {

    /** Ad unit id. */
    public final String d;
    public volatile AdInfo rewarded;

    public g(String adUnitId) {
        this.d = adUnitId;
    }

    /** Issues the reward. */
    public void a(AdInfo info) {
        rewarded = info;
    }
}
