// Stand-in for the BidMachine SDK (ad network, not rebuilt): the device's model and hardware version.
package io.bidmachine;

import android.os.Build;

public final class DeviceInfo {

    public String getModel() {
        return Build.MODEL;
    }

    public String getHWV() {
        return Build.HARDWARE;
    }
}
