// Stand-in for an obfuscated library internal (vendor not identifiable; only track-selection glue
// compares it): an entry ordered by c.
package q2;

public class a_2 {
    /** The value entries are ordered by; null sorts first. */
    public Integer c;
}
