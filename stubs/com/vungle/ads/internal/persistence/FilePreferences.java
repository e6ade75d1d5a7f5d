// Stand-in for the Vungle SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.vungle.ads.internal.persistence;

import java.io.File;
import java.util.HashMap;

public class FilePreferences {
    public static void a(File file, HashMap values) {
    }
}
