// Stand-in for an obfuscated logging library internal: the logger factory, one logger per name.
package xl;

import java.util.HashMap;
import java.util.Map;

public final class d {
    private static final d INSTANCE = new d();
    private final Map<String, b> loggers = new HashMap<>();

    private d() {
    }

    /** The shared factory holder. */
    public static d b() {
        return INSTANCE;
    }

    /** The factory. */
    public d a() {
        return this;
    }

    /** The logger with this name. */
    public synchronized b a(String name) {
        b logger = loggers.get(name);
        if (logger == null) {
            logger = new b(name);
            loggers.put(name, logger);
        }
        return logger;
    }
}
