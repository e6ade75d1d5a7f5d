// Stand-in for the BidMachine SDK (ad network, not rebuilt): what an ad may show.
package io.bidmachine;

public enum AdContentType {
    All,
    Static,
    Video
}
