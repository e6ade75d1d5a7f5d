// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): only the members the project's code calls.
package com.ironsource;

public class e4_2 {
    public interface d {
        void a(Z6 value);
    }
}
