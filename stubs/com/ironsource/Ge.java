// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class Ge {
    public static void r(Ge ge, ue_2 event) {
    }

    public static void m(se_2 result, ye_2 instance) {
    }

    public static void u(ye_2 instance, ue_2 event) {
    }

    public static void q(Ge ge, Ref.ObjectRef endTime, ue_2 event) {
    }

    public static class b {
        public static void c(Object callback, se_2 result) {
        }

        public static void b(Function1 callback, ue_2 event) {
        }
    }
}
