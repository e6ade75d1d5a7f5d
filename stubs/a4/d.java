// Stand-in for Firebase Crashlytics' merged JSON parsers (obfuscated, not rebuilt): reads one object of plain values.
package a4;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class d implements o7.a_2.a_3 {
    public final int a;

    public d(int kind) {
        this.a = kind;
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        Map<String, Object> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.NUMBER) {
                values.put(name, reader.nextLong());
            } else if (token == JsonToken.STRING) {
                values.put(name, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                values.put(name, reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return values;
    }
}
