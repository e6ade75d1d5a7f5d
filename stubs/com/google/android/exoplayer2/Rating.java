// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; a user rating (type and value), read back from a Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class Rating implements g {
    public static final Creator CREATOR = new Creator();
    public final int type;
    public final float value;

    public Rating(int type, float value) {
        this.type = type;
        this.value = value;
    }

    public static Rating a(Bundle bundle) {
        return new Rating(bundle.getInt("0", -1), bundle.getFloat("1", -1f));
    }

    public static final class Creator implements g.a_2 {
        @Override
        public Rating fromBundle(Bundle bundle) {
            return a(bundle);
        }
    }
}
