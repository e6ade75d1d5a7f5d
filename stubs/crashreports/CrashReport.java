// Stand-in for Firebase Crashlytics' crash report model, renamed (not rebuilt): the report's fields by name.
package crashreports;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
