// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; c = a payload encoding (a = its name).
package a3;

public final class c {
    public final String a;

    public c(String name) {
        if (name == null) throw new NullPointerException("name is null");
        a = name;
    }
}
