// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): a group of cues shown at one time.
package yd;

import java.util.List;

public final class b {
    public static final b b = new b(java.util.Collections.emptyList());

    public final List<?> a;

    public b(List<?> cues) {
        this.a = cues;
    }
}
