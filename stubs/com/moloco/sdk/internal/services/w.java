// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated screen-size probe over the app context.
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class w {

    public final Context a;

    public w(Context context) {
        this.a = context;
    }
}
