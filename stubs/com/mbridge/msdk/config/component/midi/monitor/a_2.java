// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.midi.monitor;

public class a_2 {
    public static void a(a_2 monitor) {
    }

    public static void b(a_2 monitor) {
    }
}
