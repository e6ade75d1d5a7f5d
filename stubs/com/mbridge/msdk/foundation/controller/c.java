// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.foundation.controller;

public class c {
    private static final c INSTANCE = new c();

    public static c n() {
        return INSTANCE;
    }

    public Object b() {
        return null;
    }

    public Object d() {
        return null;
    }
}
