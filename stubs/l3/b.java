// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; b = a stored event as loaded.
package l3;

public final class b extends g {
    private final long id;
    private final d3.j_2 context;
    private final d3.h_2 event;

    public b(long id, d3.j_2 context, d3.h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public d3.j_2 c() {
        return context;
    }

    @Override
    public d3.h_2 a() {
        return event;
    }
}
