// Stand-in for the Moloco SDK (ad network, not rebuilt): the VAST full-screen screen; i installs the ad's app.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;

public class VastActivity extends Activity {

    public final MraidActivity.Installer i = new MraidActivity.Installer();
}
