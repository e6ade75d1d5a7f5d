// Stand-in for Firebase platform info (obfuscated, not rebuilt): the global library version registrar.
package u8;

import java.util.HashSet;
import java.util.Set;

public class c {
    public static volatile c b;
    public final Set<d> a = new HashSet<>();
}
