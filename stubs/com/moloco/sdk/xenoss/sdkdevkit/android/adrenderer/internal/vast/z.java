// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated VAST number parsing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class z {

    private z() {
    }

    /** The number in the text, 0 when there is none. */
    public static Double d(String text) {
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
