// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ironsourceads.rewarded;

import com.ironsource.Db;

public class RewardedAdLoader {
    public static void b(Db db) {
    }
}
