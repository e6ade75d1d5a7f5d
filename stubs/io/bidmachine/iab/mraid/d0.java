// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated parser of MRAID native-feature urls.
package io.bidmachine.iab.mraid;

public final class d0 {
}
