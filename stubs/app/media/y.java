// Stand-in for an obfuscated ad-SDK dispatcher (renamed app.media.y, not rebuilt): hands a request
// to its listener.
package app.media;

public final class y {
    private y() {
    }

    public static void b(th.o_2 request, th.m_2 listener) {
        if (listener != null) {
            listener.a(request);
        }
    }
}
