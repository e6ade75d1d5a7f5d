// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; b = the store's lock guard; a_2 = a section run under it.
package m3;

public interface b {
    interface a_2 {
        Object execute();
    }
}
