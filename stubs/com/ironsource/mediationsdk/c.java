// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import java.util.List;

public class c {
    public static void d(AdapterBaseInterface adapter, String text, List list) {
    }

    public static void f(AbstractAdapter adapter, String text, List list) {
    }
}
