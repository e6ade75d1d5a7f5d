// Stand-in for ktor's response observer plugin: its install step, called from glue by an obfuscated
// name (the client library is not on the class path).
package io.ktor.client.plugins.observer;

import io.ktor.client.plugins.api.c;
import kotlin.Unit;

public final class ResponseObserverKt {
    private ResponseObserverKt() {
    }

    /** Installs the observer into the plugin; it adds no hook of its own here. */
    public static Object a(c<?> plugin) {
        return Unit.INSTANCE;
    }
}
