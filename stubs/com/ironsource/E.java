// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated callback interface the glue implements.
package com.ironsource;

public interface E {
    B a(C c, I i);
}
