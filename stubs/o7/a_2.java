// Stand-in for Firebase Crashlytics' JSON report reader (obfuscated, not rebuilt): reads arrays of objects.
package o7;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** Reads a JSON array, each element with the parser. */
    public static List<Object> d(JsonReader reader, a_3 parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.a(reader));
        }
        reader.endArray();
        return list;
    }

    /** Parses one JSON value. */
    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }
}
