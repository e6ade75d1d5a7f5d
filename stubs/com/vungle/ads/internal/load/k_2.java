// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.j3_2;
import com.vungle.ads.internal.network.o_2;

public class k_2 {
    public static void a(l_2 loader, Throwable error) {
    }

    public static void a(l_2 loader, j3_2 model, o_2 call) {
    }
}
