// Stand-in for Firebase Crashlytics' JSON report transform (renamed, not rebuilt): a parser of one JSON object.
package json;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonTransform {
    private JsonTransform() {
    }

    public interface ObjectParser {
        Object readFromJson(JsonReader reader) throws IOException;
    }
}
