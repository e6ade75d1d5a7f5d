// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): serial descriptor builders.
package ll;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class j_2 {
    private j_2() {
    }

    /** A descriptor whose elements builderAction adds. */
    public static SerialDescriptor c(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        a_2 builder = new a_2();
        builderAction.invoke(builder);
        return builder.build(serialName, kind, typeParameters);
    }

    /** A descriptor with no elements. */
    public static SerialDescriptor d(String serialName, SerialKind kind, SerialDescriptor... typeParameters) {
        return new a_2().build(serialName, kind, typeParameters);
    }
}
