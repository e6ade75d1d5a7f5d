// Stand-in for the Moloco SDK (ad network, not rebuilt): the SDK's resource ids; view ids are generated.
package com.moloco.sdk;

import android.view.View;

public final class R {

    private R() {
    }

    public static final class id {

        public static final int moloco_fullscreen_ad_view_id = View.generateViewId();

        private id() {
        }
    }
}
