// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

import java.util.List;

public class qd_2 {
    public static void a(qd_2 target, List list) {
    }
}
