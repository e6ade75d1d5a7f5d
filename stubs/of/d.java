// Stand-in for a shaded media3 text copy inside an ad SDK (obfuscated, not rebuilt): builds a cue event.
package of;

import java.util.List;

public final class d {
    public final long a;
    public final List<?> b;

    private d(long durationUs, List<?> cues) {
        this.a = durationUs;
        this.b = cues;
    }

    public static d a(long durationUs, List<?> cues) {
        return new d(durationUs, cues);
    }
}
