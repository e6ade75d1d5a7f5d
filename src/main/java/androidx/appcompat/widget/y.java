package androidx.appcompat.widget;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helper of the merged glue: a new random id, checked non-null under the given expression name.
 */
public final class y {
    private y() {
    }

    public static String j(String expression) {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, expression);
        return id;
    }
}
