// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated analytics record type.
package io.bidmachine.analytics.internal.h;

public class a_2 {
}
