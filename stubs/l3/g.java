// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; g = a stored event (b = id, c = context, a = the event).
package l3;

public abstract class g {
    public abstract long b();

    public abstract d3.j_2 c();

    public abstract d3.h_2 a();
}
