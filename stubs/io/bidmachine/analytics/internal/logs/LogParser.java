// Stand-in for the BidMachine SDK (ad network, not rebuilt): parses one logcat line in threadtime format
// ("MM-dd HH:mm:ss.SSS  PID  TID L TAG: message").
package io.bidmachine.analytics.internal.logs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogParser {

    private static final Pattern LINE = Pattern.compile(
            "^(\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3})\\s+\\d+\\s+\\d+\\s+([VDIWEFA])\\s+(.*?)\\s*: (.*)$");

    /** Null when the line is not in that format. */
    public LogEntry parse(String line) {
        Matcher matcher = LINE.matcher(line);
        if (!matcher.matches()) {
            return null;
        }
        return new LogEntry(matcher.group(1), matcher.group(3), matcher.group(2), matcher.group(4));
    }

    public static final class LogEntry {

        private final String time;
        private final String tag;
        private final String level;
        private final String message;

        public LogEntry(String time, String tag, String level, String message) {
            this.time = time;
            this.tag = tag;
            this.level = level;
            this.message = message;
        }

        public String getTime() {
            return time;
        }

        public String getTag() {
            return tag;
        }

        public String getLevel() {
            return level;
        }

        public String getMessage() {
            return message;
        }
    }
}
