// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated transport.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public interface c {
}
