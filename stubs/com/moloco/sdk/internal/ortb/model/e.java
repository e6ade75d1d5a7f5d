// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated ad markup model.
package com.moloco.sdk.internal.ortb.model;

public final class e {

    public Inner d;

    public static final class Inner {

        public Object d;
    }
}
