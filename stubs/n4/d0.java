// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; d0 = a composite source; b = one child, whose period b gets released.
package n4;

public final class d0 {
    public interface Period {
        void release();
    }

    public static final class b {
        public final Period b;

        public b(Period period) {
            this.b = period;
        }
    }
}
