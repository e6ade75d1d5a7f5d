// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; r_2 = its log; f = warning.
package c5;

import android.util.Log;

public final class r_2 {
    private r_2() {}

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
