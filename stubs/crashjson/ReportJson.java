// Stand-in for Firebase Crashlytics' report JSON transform, renamed (not rebuilt): encodes a report's
// fields as a JSON object.
package crashjson;

import org.json.JSONObject;

import crashreports.CrashReport;

public final class ReportJson {
    private ReportJson() {
    }

    public interface Encoder {
        String encode(CrashReport report);
    }

    public static final Encoder encoder = report -> new JSONObject(report.fields).toString();
}
