// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated linear ad's tracking urls still to send.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import java.util.ArrayList;
import java.util.List;

public final class b {

    public final List<String> a = new ArrayList<>();
    public final List<String> b = new ArrayList<>();
}
