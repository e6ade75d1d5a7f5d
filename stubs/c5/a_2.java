// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; a_2 = its assertions; d = state check.
package c5;

public final class a_2 {
    private a_2() {}

    public static void d(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
