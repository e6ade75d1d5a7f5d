// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; o_2 = where and how long a load ran.
package n4;

import android.net.Uri;

public final class o_2 {
    public final long a;
    public final Uri c;

    public o_2(long loadTaskId, Uri uri) {
        a = loadTaskId;
        c = uri;
    }
}
