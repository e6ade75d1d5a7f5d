// Stand-in for the Moloco SDK (ad network, not rebuilt): sends requests, kept on disk until sent.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public interface PersistentTransport {
}
