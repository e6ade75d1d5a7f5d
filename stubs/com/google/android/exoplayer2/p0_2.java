// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; p0_2 = a media item: d = live settings, g = request metadata.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

public final class p0_2 {
    public static final class d implements com.google.android.exoplayer2.g {
        public static final String h = "0";
        public static final String i = "1";
        public static final String j = "2";
        public static final String k = "3";
        public static final String l = "4";
        public final long a;
        public final long b;
        public final long c;
        public final float d;
        public final float e;

        public d(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            a = targetOffsetMs;
            b = minOffsetMs;
            c = maxOffsetMs;
            d = minPlaybackSpeed;
            e = maxPlaybackSpeed;
        }
    }

    public static final class g implements com.google.android.exoplayer2.g {
        public static final String e = "0";
        public static final String f = "1";
        public static final String g = "2";
        public final Uri a;
        public final String b;
        public final Bundle c;

        public g(a_2 builder) {
            a = builder.a;
            b = builder.b;
            c = builder.c;
        }

        public static final class a_2 {
            public Uri a;
            public String b;
            public Bundle c;
        }
    }
}
