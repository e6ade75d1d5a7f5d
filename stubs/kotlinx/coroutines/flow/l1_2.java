// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): sharing-start policies.
package kotlinx.coroutines.flow;

public final class l1_2 {
    private l1_2() {
    }

    public static final class a_2 {
        /** Start at once and never stop. */
        public static final SharingStarted a = SharingStarted.Companion.getEagerly();

        private a_2() {
        }
    }
}
