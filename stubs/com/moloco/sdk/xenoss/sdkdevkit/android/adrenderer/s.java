// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated ad renderer: the creative type it renders.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public final class s {

    private final Object creativeType;

    public s(Object creativeType) {
        this.creativeType = creativeType;
    }

    public Object getCreativeType() {
        return creativeType;
    }
}
