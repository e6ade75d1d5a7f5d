// Stand-in for gRPC (not served) under its obfuscated name: a client call (start, request, send, half-close).
package si;

import java.util.ArrayList;
import java.util.List;

public class e {
    public Object listener;
    public Object headers;
    public int requested;
    public final List<Object> sent = new ArrayList<>();
    public boolean halfClosed;

    public void e(Object listener, Object headers) {
        this.listener = listener;
        this.headers = headers;
    }

    public void c(int count) {
        requested += count;
    }

    public void d(Object message) {
        sent.add(message);
    }

    public void b() {
        halfClosed = true;
    }
}
