// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): the builder of a class-like serial descriptor.
package ll;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class a_2 {
    /** The descriptor's annotations. */
    public List<? extends Annotation> b = Collections.emptyList();

    private final List<String> names = new ArrayList<>();
    private final List<SerialDescriptor> descriptors = new ArrayList<>();

    /** Adds an element. */
    public static void a(a_2 builder, String name, SerialDescriptor descriptor) {
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }

    /** The descriptor with the elements added so far. */
    SerialDescriptor build(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, real -> {
            for (int i = 0; i < names.size(); i++) {
                real.element(names.get(i), descriptors.get(i), Collections.emptyList(), false);
            }
            real.setAnnotations(b);
            return Unit.INSTANCE;
        });
    }
}
