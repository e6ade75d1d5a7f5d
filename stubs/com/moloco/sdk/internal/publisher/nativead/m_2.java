// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated native ad: its assets' click target.
package com.moloco.sdk.internal.publisher.nativead;

public final class m_2 {

    public final Assets b = new Assets();

    public static final class Assets {

        /** Click url, when there is one. */
        public volatile Object c_3;
    }
}
