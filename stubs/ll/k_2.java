// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): the contextual serial kind.
package ll;

import kotlinx.serialization.descriptors.SerialKind;

public final class k_2 {
    private k_2() {
    }

    public static final class a_2 {
        /** A kind resolved from the serializers module at run time. */
        public static final SerialKind a = SerialKind.CONTEXTUAL.INSTANCE;

        private a_2() {
        }
    }
}
