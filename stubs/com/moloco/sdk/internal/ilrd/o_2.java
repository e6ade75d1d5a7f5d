// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated impression-level revenue store over the app context.
package com.moloco.sdk.internal.ilrd;

import android.content.Context;
import android.content.SharedPreferences;

public final class o_2 {

    public final Context a;
    /** Its preferences; null without a context. */
    public final SharedPreferences b;

    public o_2(Context context) {
        this.a = context;
        this.b = context != null ? context.getSharedPreferences("moloco_ilrd", Context.MODE_PRIVATE) : null;
    }
}
