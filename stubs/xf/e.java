// Stand-in for an obfuscated library internal (vendor not identifiable; only comparator glue reads it):
// an entry a_2 ordered by the int b of its key a.
package xf;

public class e {
    /** The value entries are ordered by. */
    public int b;

    public static class a_2 {
        public e a;
    }
}
