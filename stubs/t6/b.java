// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): t6.b = the int array helpers; W = an int array as a list.
package t6;

import java.util.ArrayList;
import java.util.List;

public final class b {
    private b() {}

    public static List<Integer> W(int[] values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int v : values) list.add(v);
        return list;
    }
}
