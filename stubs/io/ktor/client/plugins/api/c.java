// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): an installed client plugin:
// its configuration and the hooks it registered.
package io.ktor.client.plugins.api;

import java.util.ArrayList;
import java.util.List;

public class c<T> {
    /** The plugin's configuration. */
    public final Object b;
    /** Registered (hook, handler) pairs. */
    public final List<Object[]> hooks = new ArrayList<>();

    public c(Object config) {
        this.b = config;
    }

    /** Registers handler on hook. */
    public void a(Object hook, Object handler) {
        hooks.add(new Object[]{hook, handler});
    }
}
