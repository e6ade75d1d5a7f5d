// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a media item: its uri and clipping, live and request
// settings.
package io.bidmachine.media3.common;

import android.net.Uri;

import java.util.List;

public final class s {

    public final String a;
    public final b b;
    public final e c;
    public final d d;
    public final u e;
    public final f f;

    public s(String mediaId, b clipping, e localConfiguration, d liveConfiguration, u mediaMetadata, f requestMetadata) {
        this.a = mediaId;
        this.b = clipping;
        this.c = localConfiguration;
        this.d = liveConfiguration;
        this.e = mediaMetadata;
        this.f = requestMetadata;
    }

    /** Clipping configuration. */
    public static class a_2 {

        public final long a;
        public final long b;

        a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_3 {

            /** Start and end in ms; end Long.MIN_VALUE means the end of the media. */
            public long a;
            public long b = Long.MIN_VALUE;
        }
    }

    /** Clipping properties. */
    public static final class b extends a_2 {

        public b(a_3 builder) {
            super(builder);
        }
    }

    /** Live configuration. */
    public static final class d {

        public final long a;

        public d(a_2 builder) {
            this.a = builder.a;
        }

        public static final class a_2 {

            /** Target offset in ms, Long.MIN_VALUE + 1 when unset. */
            public long a = -9223372036854775807L;
        }
    }

    /** Where the media is and how to load it. */
    public static final class e {

        public final Uri a;
        public final String b;
        public final Object c;
        public final List<?> d;
        public final List<?> e;
        public final long f;

        public e(Uri uri, String mimeType, Object drmConfiguration, List<?> streamKeys, List<?> subtitles, long imageDurationMs) {
            this.a = uri;
            this.b = mimeType;
            this.c = drmConfiguration;
            this.d = streamKeys;
            this.e = subtitles;
            this.f = imageDurationMs;
        }
    }

    /** Request metadata. */
    public static final class f {

        public static final f a = new f();
    }
}
