// Stand-in for a shaded media3 text copy inside an ad SDK (obfuscated, not rebuilt): cues with their timing.
package of;

import java.util.List;

public class e {
    public final List<?> a;
    public final long b;
    public final long c;

    public e(List<?> cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
    }
}
