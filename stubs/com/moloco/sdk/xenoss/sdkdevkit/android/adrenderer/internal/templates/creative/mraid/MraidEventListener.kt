// Stand-in for the Moloco SDK (ad network, not rebuilt): receives MRAID commands for a communication hub.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.content.Context

class MraidEventListener(val context: Context, val hub: Any)
