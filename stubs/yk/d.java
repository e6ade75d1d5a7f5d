// Stand-in for an obfuscated media-player internal (renamed yk.d, not rebuilt): the handler its
// posted tasks run on.
package yk;

import android.os.Handler;
import android.os.Looper;

public class d {
    public final Handler d_3;

    public d(Looper looper) {
        this.d_3 = new Handler(looper);
    }
}
