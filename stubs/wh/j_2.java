// Stand-in for an obfuscated library internal (vendor not identifiable; glue only calls it): a
// deferred value.
package wh;

public interface j_2 {
    Object invoke();
}
