// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated service over the app context.
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class b0 {

    public final Context a;

    public b0(Context context) {
        this.a = context;
    }
}
