// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.idsync.impl;

public class q_2 {
    public static void a(q_2 target, G g) {
    }
}
