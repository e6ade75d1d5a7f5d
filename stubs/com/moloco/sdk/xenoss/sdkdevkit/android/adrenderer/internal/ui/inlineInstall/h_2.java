// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated outcome of an inline app install.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public final class h_2 {
}
