// Stand-in for ktor internals under a renamed package: a URL's parts.
package jj;

public class n0_2 {
    /** The user-info part, or null. */
    public final String f;
    /** The whole URL text. */
    public final String h;
    /** The URL's protocol. */
    public final Protocol j;

    public n0_2(String userInfo) {
        this(userInfo, "", "");
    }

    public n0_2(String userInfo, String url, String protocolName) {
        this.f = userInfo;
        this.h = url;
        this.j = new Protocol(protocolName);
    }

    /** A URL protocol; b is its name ("https"). */
    public static final class Protocol {
        public final String b;

        public Protocol(String name) {
            this.b = name;
        }
    }
}
