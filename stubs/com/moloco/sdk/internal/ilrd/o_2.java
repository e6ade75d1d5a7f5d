// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated impression-level revenue store over the app context.
package com.moloco.sdk.internal.ilrd;

import android.content.Context;

public final class o_2 {

    public final Context a;

    public o_2(Context context) {
        this.a = context;
    }
}
