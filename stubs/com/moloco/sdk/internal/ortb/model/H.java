// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated vertical alignment.
package com.moloco.sdk.internal.ortb.model;

public enum H {
    TOP,
    CENTER,
    BOTTOM
}
