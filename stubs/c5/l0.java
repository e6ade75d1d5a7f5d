// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; l0 = its utilities: a = the SDK level, g = division rounding up.
package c5;

import android.os.Build;

public final class l0 {
    private l0() {}

    public static final int a = Build.VERSION.SDK_INT;

    public static int g(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
