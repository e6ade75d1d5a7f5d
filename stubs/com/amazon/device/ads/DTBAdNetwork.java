// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): mediation networks.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX
}
