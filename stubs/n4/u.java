// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; u = a media source; b = the id of one of its periods (a = period uid).
package n4;

public interface u {
    final class b {
        public final Object a;
        public final int adGroupIndex;

        public b(Object periodUid) {
            this(periodUid, -1);
        }

        public b(Object periodUid, int adGroupIndex) {
            a = periodUid;
            this.adGroupIndex = adGroupIndex;
        }

        /** Whether the period is an ad. */
        public boolean a() {
            return adGroupIndex != -1;
        }
    }
}
