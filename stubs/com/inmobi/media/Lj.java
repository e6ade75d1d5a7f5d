// Stand-in for the InMobi SDK (ad network, not rebuilt): Lj, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class Lj {
    public static void b(yq yq, fk_2 fk, Mj mj, Ej ej) {
    }
}
