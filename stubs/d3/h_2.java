// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; h_2 = an event (g = transport name, c = code, d = payload, e = time, h = uptime,
// b = metadata, i = a builder from it); a_2 = its builder.
package d3;

import java.util.HashMap;
import java.util.Map;

public abstract class h_2 {
    public abstract Map<String, String> b();

    public abstract Integer c();

    public abstract l_2 d();

    public abstract long e();

    public abstract String g();

    public abstract long h();

    public a_2 i() {
        a_2 builder = new a_2();
        builder.a = g();
        builder.b = c();
        builder.c = d();
        builder.d_3 = e();
        builder.e = h();
        builder.f = new HashMap<>(b());
        return builder;
    }

    public static final class a_2 {
        public String a;
        public Integer b;
        public l_2 c;
        public long d_3;
        public long e;
        public Map<String, String> f;

        public a_2 a(String key, String value) {
            if (f == null) f = new HashMap<>();
            f.put(key, value);
            return this;
        }

        public h_2 b() {
            if (a == null || c == null || f == null) throw new IllegalStateException("Missing required properties");
            return new m_2(a, b, c, d_3, e, f);
        }
    }
}
