// Stand-in for an obfuscated library internal (vendor not identifiable; only track-selection glue
// compares it): an entry ordered by b.
package xf;

public class d {
    /** The value entries are ordered by. */
    public long b;
}
