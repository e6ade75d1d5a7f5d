// Stand-in for the Moloco SDK (ad network, not rebuilt): the view an ad's content is in.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContentView extends FrameLayout {

    public AdContentView(Context context) {
        super(context);
    }
}
