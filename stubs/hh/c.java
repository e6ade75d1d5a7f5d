// Stand-in for an obfuscated library view (not rebuilt): c_3 = the action its click runs.
package hh;

import kotlin.jvm.functions.Function0;

public class c {
    public final Function0<?> c_3;

    public c(Function0<?> onClick) {
        this.c_3 = onClick;
    }
}
