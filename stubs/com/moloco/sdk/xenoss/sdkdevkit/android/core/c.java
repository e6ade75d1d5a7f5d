// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated core service.
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

public final class c {
}
