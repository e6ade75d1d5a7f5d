// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import java.util.Map;

public class ob_2 {
    public static void e(ob_2 ob, Map map) {
    }
}
