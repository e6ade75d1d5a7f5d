// Stand-in for Google's datatransport CCT upload backend (obfuscated in the callers' build, not
// rebuilt): its read timeout (g_3), its JSON encoder (a), and the request and response of one send.
package b3;

import java.net.URL;
import java.util.Map;

public class b {
    public final Encoder a;
    public final int g_3;

    public b(Encoder encoder, int readTimeoutMs) {
        this.a = encoder;
        this.g_3 = readTimeoutMs;
    }

    /** The JSON encoder; a holds its settings. */
    public static final class Encoder {
        public final Config a;

        public Encoder(Config config) {
            this.a = config;
        }
    }

    /** Encoder settings: object encoders (a), value encoders (b), fallback (c), ignore nulls (d). */
    public static final class Config {
        public final Map<Class<?>, Object> a;
        public final Map<Class<?>, Object> b;
        public final Object c;
        public final boolean d;

        public Config(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallback, boolean ignoreNulls) {
            this.a = objectEncoders;
            this.b = valueEncoders;
            this.c = fallback;
            this.d = ignoreNulls;
        }
    }

    /** One upload: endpoint (a), body (b), API key or null (c). */
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    /** The outcome: HTTP status (a), redirect or null (b), wait before the next request in ms (c). */
    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int status, URL redirect, long nextRequestMillis) {
            this.a = status;
            this.b = redirect;
            this.c = nextRequestMillis;
        }
    }
}
