// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad, known by its ad unit id.
package com.moloco.sdk.publisher;

public interface MolocoAd {

    String getAdUnitId();
}
