// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; c = the client health metrics store (i = count dropped events, h = read the
// metrics, d = start a new window).
package l3;

public interface c {
    void i(long count, g3.c.a_2 reason, String logSource);

    g3.a_2 h();

    void d();
}
