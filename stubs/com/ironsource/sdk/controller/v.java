// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource.sdk.controller;

import com.ironsource.W6;
import com.ironsource.Z6;

public class v {
    public static void a(v target, W6 value) {
    }

    public static void f(v target, Z6 value) {
    }

    public static class s {
        public static void a(s target, String text) {
        }

        public static void b(s target, String text) {
        }

        public static void f(s target, String text) {
        }

        public static void g(s target, String text) {
        }

        public static void h(s target, String text) {
        }

        public static void i(s target, String text) {
        }

        public static void j(s target, String text) {
        }

        public static void k(s target, String text) {
        }
    }
}
