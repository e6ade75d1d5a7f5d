// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): a slot and its size in dp.
package com.amazon.device.ads;

public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }

    @Override
    public String toString() {
        return slotUUID + " " + width + "x" + height;
    }
}
