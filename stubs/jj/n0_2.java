// Stand-in for ktor internals under a renamed package: a URL's parts.
package jj;

public class n0_2 {
    /** The user-info part, or null. */
    public final String f;

    public n0_2(String userInfo) {
        this.f = userInfo;
    }
}
