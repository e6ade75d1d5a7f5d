// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.info.provider.subprovider;

import android.content.Context;

public class e {
    public static void a(e provider, Context context) {
    }

    public static void b(e provider, com.mbridge.msdk.config.component.info.provider.listener.a_2 listener) {
    }
}
