// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): only the members the project's code calls.
package com.ironsource;

public class Fa {
    public static void d(Fa fa, L2 l2, f3_2 f3) {
    }
}
