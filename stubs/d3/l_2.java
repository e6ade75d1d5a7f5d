// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; l_2 = an encoded payload (encoding a, bytes b).
package d3;

import a3.c;

public final class l_2 {
    public final c a;
    public final byte[] b;

    public l_2(c encoding, byte[] bytes) {
        a = encoding;
        b = bytes;
    }
}
