// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated callback interface the glue implements.
package com.ironsource;

public interface a7_2 {
    void a(W6 w);
}
