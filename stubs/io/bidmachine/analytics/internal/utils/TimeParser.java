// Stand-in for the BidMachine SDK (ad network, not rebuilt): parses logcat times ("MM-dd HH:mm:ss.SSS", this year,
// local time) into ms since the epoch.
package io.bidmachine.analytics.internal.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeParser {

    private TimeParser() {
    }

    public static long parse(String time) throws ParseException {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setLenient(false);
        return format.parse(year + "-" + time).getTime();
    }
}
