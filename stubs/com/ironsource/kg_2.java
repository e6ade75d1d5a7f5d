// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated callback interface the glue implements.
package com.ironsource;

import kotlin.jvm.functions.Function0;

public interface kg_2 {
    void a(Function0 function);
}
