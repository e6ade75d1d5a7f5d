// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class SessionManager {
    public static Object provideValue(SessionManager manager) {
        return null;
    }
}
