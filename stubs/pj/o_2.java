// Stand-in for ktor internals under a renamed package: a builder of string values (headers).
package pj;

public interface o_2 {
    /** Appends a value under name. */
    void d(String name, String value);
}
