// Stand-in for the media3 extractor copy shaded into an ad SDK (obfuscated, not rebuilt): CEA
// caption SEI handling; the SEI payload left in the buffer goes to every caption output.
package re;

import java.util.Arrays;

import zd.w;

public final class f {
    private f() {
    }

    /** A caption track output. */
    public interface Output {
        void sample(long timeUs, byte[] data);
    }

    public static void a(long timeUs, w buffer, Output[] outputs) {
        byte[] payload = Arrays.copyOfRange(buffer.a, buffer.b, buffer.c);
        buffer.b = buffer.c;
        for (Output output : outputs) {
            output.sample(timeUs, payload);
        }
    }
}
