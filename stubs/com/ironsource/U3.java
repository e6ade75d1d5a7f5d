// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import java.util.concurrent.ConcurrentHashMap;

public class U3 {
    public static Object b(ConcurrentHashMap map, String key) {
        return map.get(key);
    }
}
