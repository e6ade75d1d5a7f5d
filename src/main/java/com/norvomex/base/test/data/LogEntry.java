package com.norvomex.base.test.data;

/**
 * One line of the debug log. The screens read the same values under different names: source is
 * also category, eventName is also title and message, content is also detail, time is also date.
 */
public class LogEntry {
    public final String source;
    public final String category;
    public final int seq;
    public final String eventName;
    public final String title;
    public final String message;
    public final LogLevel level;
    public final String content;
    public final String detail;
    public final long timestamp;
    public final String time;
    public final String date;

    public LogEntry(String source, int seq, String eventName, LogLevel level, String content, long timestamp, String time) {
        this.source = source;
        this.category = source;
        this.seq = seq;
        this.eventName = eventName;
        this.title = eventName;
        this.message = eventName;
        this.level = level;
        this.content = content;
        this.detail = content;
        this.timestamp = timestamp;
        this.time = time;
        this.date = time;
    }
}
