// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated renderer error.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public class d {

    public final String a;

    public d(String description) {
        this.a = description;
    }
}
