// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.session;

import java.io.File;

public class b {
    public static void a(File file, String text) {
    }

    public static void b(File file) {
    }
}
