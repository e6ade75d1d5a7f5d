// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): the polymorphic serial kinds.
package ll;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class d {
    private d() {
    }

    public static final class a_2 {
        /** Open polymorphism. */
        public static final SerialKind a = PolymorphicKind.OPEN.INSTANCE;

        private a_2() {
        }
    }
}
