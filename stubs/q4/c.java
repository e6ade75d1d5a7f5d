// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; c = the cues shown at one time.
package q4;

import java.util.ArrayList;
import java.util.List;

public final class c {
    public final List<a_2> a;
    public final long b;

    public c(List<a_2> cues, long presentationTimeUs) {
        a = new ArrayList<>(cues);
        b = presentationTimeUs;
    }
}
