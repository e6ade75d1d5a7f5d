// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.foundation.same.report;

public class l_2 {
    public final String name;

    public l_2(String name) {
        this.name = name;
    }

    public static l_2 b(String name) {
        return new l_2(name);
    }

    public l_2 a() {
        return this;
    }
}
