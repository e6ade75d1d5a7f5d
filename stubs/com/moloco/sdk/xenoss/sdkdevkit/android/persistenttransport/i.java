// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated transport that sends at once.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public final class i implements c {
}
