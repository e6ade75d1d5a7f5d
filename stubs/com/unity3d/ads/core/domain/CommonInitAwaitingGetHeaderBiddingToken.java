// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static Object b(CommonInitAwaitingGetHeaderBiddingToken token) {
        return null;
    }
}
