// Stand-in for the Chartboost SDK (ad network, not rebuilt): v6_2, the file order glue sorts with
// (oldest modified first).
package com.chartboost.sdk.impl;

import java.io.File;

public class v6_2 {
    public static int a(File file, File other) {
        return Long.compare(file.lastModified(), other.lastModified());
    }
}
