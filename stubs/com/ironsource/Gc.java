// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated callback interface the glue implements.
package com.ironsource;

public interface Gc {
    void a(boolean value);
}
