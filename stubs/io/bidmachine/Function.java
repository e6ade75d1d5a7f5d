// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK's function type, implemented by glue.
package io.bidmachine;

public interface Function {
}
