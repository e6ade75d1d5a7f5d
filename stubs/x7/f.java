// Stand-in for Firebase encoders (obfuscated in the callers' build, not rebuilt): the JSON encoder
// context; maps, lists, strings, numbers and booleans are written as JSON, other values as their text.
package x7;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class f {
    public final JsonWriter b;
    private final boolean ignoreNulls;

    public f(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallback, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.ignoreNulls = ignoreNullValues;
    }

    /** Writes value. */
    public f h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNulls) {
                    continue;
                }
                b.name(String.valueOf(entry.getKey()));
                h(entry.getValue());
            }
            b.endObject();
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable<?>) value) {
                h(item);
            }
            b.endArray();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else {
            b.value(String.valueOf(value));
        }
        return this;
    }

    /** Ends the document: everything written so far goes to the writer. */
    public void j() throws IOException {
        b.flush();
    }
}
