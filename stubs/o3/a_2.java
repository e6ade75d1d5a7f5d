// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; a_2.a = a priority's stored number.
package o3;

public final class a_2 {
    private a_2() {}

    public static int a(a3.e priority) {
        return priority.ordinal();
    }
}
