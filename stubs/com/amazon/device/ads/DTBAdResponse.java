// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): a bid; never produced, since the
// stand-in has no bidder (see DTBAdRequest).
package com.amazon.device.ads;

public class DTBAdResponse {
}
