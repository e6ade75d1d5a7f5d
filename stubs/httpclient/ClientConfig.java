// Stand-in for ktor internals under a renamed package: the HTTP client configuration: the
// plugins installed, each with its configure block.
package httpclient;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class ClientConfig {
    private final Map<Object, Function1> plugins = new LinkedHashMap<>();

    /** Installs plugin; configure runs on its configuration when the client is built. */
    public void install(Object plugin, Function1 configure) {
        plugins.put(plugin, configure);
    }

    /** The configure block installed for plugin, or null. */
    public Function1 configureBlockOf(Object plugin) {
        return plugins.get(plugin);
    }
}
