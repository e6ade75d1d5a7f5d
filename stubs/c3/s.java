// Stand-in for Google's datatransport CCT log response (obfuscated in the callers' build, not
// rebuilt): a is the server's wait before the next request, in ms.
package c3;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class s {
    public final long a;

    private s(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static s a(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line);
        }
        try {
            return new s(text.length() == 0 ? 0L : new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException("Malformed log response", e);
        }
    }
}
