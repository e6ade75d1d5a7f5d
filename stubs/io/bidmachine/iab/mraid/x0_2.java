// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated parser of an MRAID createCalendarEvent JSON
// (W3C calendar event): "description" is the title, "summary" the description; "start" is
// required, dates are ISO-8601 or ms since the epoch.
package io.bidmachine.iab.mraid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class x0_2 {

    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd'T'HH:mmZ",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"
    };

    private x0_2() {
    }

    public static u a(String json) throws JSONException {
        JSONObject event = new JSONObject(json);
        String title = event.getString("description");
        Date start = date(event.getString("start"));
        if (start == null) {
            throw new JSONException("Invalid start: " + event.optString("start"));
        }
        return new u(
                title,
                start,
                event.optString("location", null),
                event.optString("summary", null),
                date(event.optString("end", null)),
                event.optString("status", null),
                event.optString("transparency", null),
                recurrence(event.optJSONObject("recurrence")));
    }

    private static Date date(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return new Date(Long.parseLong(value));
        } catch (NumberFormatException ignored) {
        }
        for (String pattern : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** An RFC 5545 rule such as "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE"; null without a frequency. */
    private static String recurrence(JSONObject recurrence) {
        if (recurrence == null) {
            return null;
        }
        String frequency = recurrence.optString("frequency", "");
        if (frequency.isEmpty()) {
            return null;
        }
        StringBuilder rule = new StringBuilder("FREQ=").append(frequency.toUpperCase(Locale.US));
        int interval = recurrence.optInt("interval", 0);
        if (interval > 0) {
            rule.append(";INTERVAL=").append(interval);
        }
        JSONArray days = recurrence.optJSONArray("daysInWeek");
        if (days != null && days.length() > 0) {
            String[] names = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
            rule.append(";BYDAY=");
            for (int i = 0; i < days.length(); i++) {
                rule.append(i > 0 ? "," : "").append(names[Math.floorMod(days.optInt(i), 7)]);
            }
        }
        Date expires = date(recurrence.optString("expires", null));
        if (expires != null) {
            SimpleDateFormat until = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            until.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            rule.append(";UNTIL=").append(until.format(expires));
        }
        return rule.toString();
    }
}
