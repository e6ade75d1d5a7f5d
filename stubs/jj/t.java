// Stand-in for ktor internals under a renamed package: a header value.
package jj;

public class t {
    /** The value's text. */
    public final String a;

    public t(String content) {
        this.a = content;
    }
}
