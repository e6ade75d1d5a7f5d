// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import android.content.Context;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class He {
    public static void k(af_2 af) {
    }

    public static void h(ye_2 instance) {
    }

    public static void f(se_2 result, ye_2 instance) {
    }

    public static void j(ye_2 instance, IronSourceError error) {
    }

    public static void b(af_2 af, ye_2 instance) {
    }

    public static void g(Context context, Ae ae, ye_2 instance) {
    }

    public static class a {
        public static void b(ye_2 instance, ue_2 event) {
        }
    }
}
