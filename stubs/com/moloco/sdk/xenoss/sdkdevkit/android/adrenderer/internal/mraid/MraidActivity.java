// Stand-in for the Moloco SDK (ad network, not rebuilt): the MRAID full-screen screen; l installs the ad's app.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.app.Activity;

public class MraidActivity extends Activity {

    public final Installer l = new Installer();

    /** Inline app install. */
    public static final class Installer {

        public volatile int results;

        /** The install screen returned. */
        public void a() {
            results++;
        }
    }
}
