// Stand-in for the TradPlus SDK (ad network, not rebuilt): the media file paths the glue reads.
package com.tp.vast;

public class VastVideoConfig {
    public String diskMediaFileUrl;
    public String networkMediaFileUrl;

    public String getDiskMediaFileUrl() {
        return diskMediaFileUrl;
    }
}
