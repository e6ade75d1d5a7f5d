/*
 * Turns one epoch-millisecond timestamp into two "yyyy-MM-dd" strings, one in the device's default
 * time zone and one in UTC. Both are computed once in the constructor and afterwards only read
 * through the getters. On API 26 and above it uses java.time, below that SimpleDateFormat; both
 * paths use Locale.US so the digits stay ASCII.
 */
package com.norvomex.track.property;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {
    private final long timeMillis;

    private String localDate;
    private String utcDate;

    public DateFormatter(long timeMillis) {
        this.timeMillis = timeMillis;
        // Both dates are filled before the constructor returns. For 0 ms, utcDate is "1970-01-01",
        // while a device in a UTC-5 zone gets "1969-12-31" as localDate.
        formatDates();
    }

    /**
     * 将 timeMillis 转成本地和 UTC 日期字符串 "yyyy-MM-dd"
     */
    private void formatDates() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant instant = Instant.ofEpochMilli(timeMillis);

            DateTimeFormatter formatter = DateTimeFormatter
                    .ofPattern("yyyy-MM-dd")
                    .withLocale(Locale.US)
                    .withDecimalStyle(DecimalStyle.STANDARD);

            // 本地时间
            localDate = instant.atZone(ZoneId.systemDefault())
                    .format(formatter);

            // UTC 时间
            utcDate = instant.atZone(ZoneOffset.UTC)
                    .format(formatter);
        } else {
            // API < 26 使用旧的 SimpleDateFormat
            Date date = new Date(timeMillis);

            // No time zone is set on this formatter, so it uses the default zone, matching the
            // local branch above.
            SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            localDate = sdfLocal.format(date);

            SimpleDateFormat sdfUtc = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            sdfUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
            utcDate = sdfUtc.format(date);
        }
    }

    public String getLocalDate() {
        return localDate;
    }

    public String getUtcDate() {
        return utcDate;
    }
}
