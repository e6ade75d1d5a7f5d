// Stand-in for an obfuscated library internal (vendor not identifiable; only comparator glue reads it):
// an entry a_2 ordered by its int b.
package r4;

public class b {
    public static class a_2 {
        /** The value entries are ordered by. */
        public int b;
    }
}
