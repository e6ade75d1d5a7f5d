// Stand-in for an obfuscated ad-SDK request type (renamed th.o_2, not rebuilt): a key bound to the
// context it was made in.
package th;

import android.content.Context;

public final class o_2 {
    public final Context context;
    public final String key;

    private o_2(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public static o_2 b(Context context, String key) {
        return new o_2(context, key);
    }
}
