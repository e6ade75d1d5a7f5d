// Stand-in for the Moloco SDK (ad network, not rebuilt): the looper the SDK's events run on.
package com.moloco.sdk.internal.services;

public interface LooperProvider {
}
