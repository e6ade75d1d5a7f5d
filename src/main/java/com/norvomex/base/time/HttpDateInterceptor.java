/*
 * Until the shared clock reports synced, parses each network response's Date header and passes its
 * epoch milliseconds to the clock; the response is returned unchanged whether or not parsing
 * succeeds.
 */
package com.norvomex.base.time;

import common.AppLogger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpDateInterceptor implements Interceptor {
    private final TimeOffsetClock clock;

    public HttpDateInterceptor(TimeOffsetClock clock) {
        this.clock = clock;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // A null or already synced clock skips parsing entirely.
        if (clock == null || clock.isSynced()) return response;

        String serverTime = response.header("Date");
        if (serverTime != null) {
            try {
                // 创建一个 SimpleDateFormat 解析 HTTP 日期格式
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));

                Date date = format.parse(serverTime);
                if (date != null) {
                    clock.setServerTime(date.getTime());
                    AppLogger.info("time","Time synced via HTTP Header: " + date + ";" + date.getTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }
}
