// Stand-in for the AppLovin SDK (ad network, not rebuilt): ad formats.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Only BANNER is defined here, unlike the SDK, which also offers MREC, LEADER and full-screen
 * formats.
 */
public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", new AppLovinSdkUtils.Size(320, 50));

    private final String label;
    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(String label, AppLovinSdkUtils.Size size) {
        this.label = label;
        this.size = size;
    }

    public String getLabel() {
        return label;
    }

    public AppLovinSdkUtils.Size getSize() {
        return size;
    }
}
