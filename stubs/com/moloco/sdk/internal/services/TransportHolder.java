// Stand-in for the Moloco SDK (ad network, not rebuilt): holds the transport events are sent with.
package com.moloco.sdk.internal.services;

public interface TransportHolder {
}
