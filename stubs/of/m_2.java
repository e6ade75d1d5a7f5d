// Stand-in for a shaded media3 text copy inside an ad SDK (obfuscated, not rebuilt): the cue translator that
// keeps every cue event and delivers those from its start time on.
package of;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<a_2> c = new ArrayList<>();
    public final List<a_2> delivered = new ArrayList<>();
    public long j = -9223372036854775807L;

    public void d(a_2 event) {
        delivered.add(event);
    }

    public static final class a_2 {
        public final long a;
        public final d b;

        public a_2(long timeUs, d cues) {
            this.a = timeUs;
            this.b = cues;
        }
    }
}
