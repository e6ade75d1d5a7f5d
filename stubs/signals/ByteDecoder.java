// Stand-in for the BidMachine SDK signal helpers (renamed, not rebuilt): decodes a Base64 signal.
package signals;

public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static byte[] decode(String value) {
        return value == null ? new byte[0] : android.util.Base64.decode(value, android.util.Base64.DEFAULT);
    }
}
