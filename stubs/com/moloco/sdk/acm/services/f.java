// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated power-state probe over the app context.
package com.moloco.sdk.acm.services;

import android.content.Context;

public final class f {

    public final Context a;

    public f(Context context) {
        this.a = context;
    }
}
