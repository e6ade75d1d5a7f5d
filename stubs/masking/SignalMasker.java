// Stand-in for the BidMachine SDK signal masking (renamed, not rebuilt): XOR with its key, as Base64.
package masking;

public class SignalMasker {
    private final byte[] key;

    public SignalMasker(byte[] key) {
        this.key = key;
    }

    public String mask(byte[] value) {
        byte[] out = new byte[value.length];
        for (int i = 0; i < value.length; i++) {
            out[i] = (byte) (value[i] ^ (key.length == 0 ? 0 : key[i % key.length]));
        }
        return android.util.Base64.encodeToString(out, android.util.Base64.NO_WRAP);
    }
}
