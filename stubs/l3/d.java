// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; d = the event store (u = drop events too old to send, C = the contexts that
// have events).
package l3;

public interface d {
    int u();

    Iterable<d3.j_2> C();
}
