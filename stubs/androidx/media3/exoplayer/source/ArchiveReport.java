// Stand-in helper for the Firestore listeners under androidx names (not served): reports to the
// SDK's ArchiveCallback (onSuccess/onFailure(collection, document, text)) without naming its type.
package androidx.media3.exoplayer.source;

import java.lang.reflect.Method;

final class ArchiveReport {
    private ArchiveReport() {
    }

    static void success(Object callback, String collection, String document, String payload) {
        call(callback, "onSuccess", collection, document, payload);
    }

    private static void call(Object callback, String name, String collection, String document, String text) {
        try {
            for (Method method : callback.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 3) {
                    method.invoke(callback, collection, document, text);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(callback + " has no " + name);
    }
}
