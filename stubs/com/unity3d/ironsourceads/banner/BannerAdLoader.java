// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ironsourceads.banner;

import com.ironsource.Db;

public class BannerAdLoader {
    public static void b(Db db) {
    }
}
