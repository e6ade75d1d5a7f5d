// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): impression-level revenue data
// as the JSON the network sends.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private final String rawData;

    public ImpressionData(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }
}
