// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; h_2 = the uploader; i = its client health metrics store.
package k3;

public final class h_2 {
    public final l3.c i;

    public h_2(l3.c clientHealthMetricsStore) {
        i = clientHealthMetricsStore;
    }
}
