// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): only the members the project's code calls.
package com.pubmatic.sdk.common.ctaoverlay;

public class POBCTAOverlayData {
}
