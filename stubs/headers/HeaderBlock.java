// Stand-in for a renamed copy of gRPC's Metadata (shaded in Cloud Firestore, not served): response
// headers as names and values, read by key.
package headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class HeaderBlock {
    public static final Codec<String> STRING_CODEC = new Codec<String>() {
    };

    private final List<String[]> entries = new ArrayList<>();

    public int size;

    public void put(String name, String value) {
        entries.add(new String[] {name, value});
        size = entries.size();
    }

    public byte[] nameAt(int index) {
        return entries.get(index)[0].getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The last value under the key's name, or null. */
    public <T> Object get(Key<T> key) {
        Object value = null;
        for (String[] entry : entries) {
            if (entry[0].equalsIgnoreCase(key.name)) {
                value = entry[1];
            }
        }
        return value;
    }

    public interface Codec<T> {
    }

    public static final class Key<T> {
        public final String name;
        public final Codec<T> codec;

        public Key(String name, Codec<T> codec) {
            this.name = name;
            this.codec = codec;
        }
    }

    /** The characters allowed in header names. */
    public static final class CharTable {
        public static final BitSet ALLOWED = new BitSet(128);

        static {
            ALLOWED.set('a', 'z' + 1);
            ALLOWED.set('0', '9' + 1);
            ALLOWED.set('-');
            ALLOWED.set('_');
            ALLOWED.set('.');
        }

        private CharTable() {
        }
    }
}
