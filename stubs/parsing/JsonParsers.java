// Stand-in for a renamed Firebase Crashlytics report reader (not rebuilt): the parser type glue implements.
package parsing;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParsers {
    private JsonParsers() {
    }

    public interface Parser {
        Object readFrom(JsonReader reader) throws IOException;
    }
}
