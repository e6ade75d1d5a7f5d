/*
 * Keeps one process-wide source of current time: a lazily created offset clock, synced in the
 * background from HTTP Date headers and NTP servers, with the device clock used until it reports
 * synced. start() sets the sync going: it builds an HTTP client whose network interceptor writes
 * into the same clock that getNow and both format methods read. It then fires two asynchronous
 * warm-up requests and an NTP probe thread, which run independently of each other.
 */
package com.norvomex.base.time;

import androidx.annotation.NonNull;

import common.AppLogger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.norvomex.remote.ConfigServer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取时间
 * 1.单例获取实例
 * 2.先预热请求网络，通过 HTTP Date 头或 NTP 服务器校准时间
 * 3.未校准时以系统时间为准 getNow
 */

public class TimeSync {
    private static volatile TimeSync instance;
    private TimeOffsetClock clock = null;
    private OkHttpClient httpClient = null;

    private TimeSync() {
    }

    /**
     * Double-checked locking: the volatile field makes the instance written inside the lock
     * visible to threads on the unlocked fast path.
     */
    public static TimeSync getInstance() {
        if (instance == null) {
            synchronized (TimeSync.class) {
                if (instance == null) {
                    instance = new TimeSync();
                }
            }
        }
        return instance;
    }

    public String formatLocal(String pattern) {
        long now = getNow();
        // On API 26 and above, java.time is used with Locale.US and the standard decimal style, so
        // names stay English and digits stay ASCII, in the system zone; older devices use
        // SimpleDateFormat with Locale.US in the default zone.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            Instant instant = Instant.ofEpochMilli(now);
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern)
                    .withLocale(Locale.US)
                    .withDecimalStyle(DecimalStyle.STANDARD);
            return instant.atZone(ZoneId.systemDefault()).format(formatter);
        }
        Date date = new Date(now);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        return sdf.format(date);
    }

    /**
     * Same as formatLocal, but both branches are fixed to UTC.
     */
    public String formatUtc(String pattern) {
        long now = getNow();
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            Instant instant = Instant.ofEpochMilli(now);
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern)
                    .withLocale(Locale.US)
                    .withDecimalStyle(DecimalStyle.STANDARD);
            return instant.atZone(ZoneOffset.UTC).format(formatter);
        }
        Date date = new Date(now);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    public TimeOffsetClock getClock() {
        // The clock is created on first call without locking; getNow reads the field directly, so
        // it uses system time until this has run.
        if (clock == null) {
            clock = new TimeOffsetClock();
        }
        return clock;
    }

    /**
     * @return 在没有校准的时候用系统时间
     */
    public long getNow() {
        // 1. 优先检查逻辑时钟
        if (clock != null && clock.isSynced()) {
            return clock.now();
        }
        // 2. 处理 API 兼容性
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            return java.time.Instant.now().toEpochMilli();
        }
        // 3. 默认回退
        return System.currentTimeMillis();
    }

    public void start() {
        // A network interceptor runs for every network exchange, including each redirect hop, so
        // any response from this client can sync the clock; calling start again builds a fresh
        // client and interceptor on the same clock.
        httpClient = new OkHttpClient.Builder()
                // 关键：在这里加入拦截器，所有走这个 client 的请求，都会顺便同步时间
                .addNetworkInterceptor(new HttpDateInterceptor(getClock()))
                .connectTimeout(2, TimeUnit.SECONDS)
                .build();

        // 热身请求
        warmUp("https://google.com");
        warmUp("https://cloudflare.com");

        // 探测 NTP 服务器 (兜底)
        probeNtpServers();
    }

    // --- 具体策略实现方法 ---

    private void warmUp(String url) {
        Request request = new Request.Builder().url(ConfigServer.resolvePublic(url)).get().build();
        // The callbacks only release the response. Any sync has already happened in the
        // interceptor before onResponse.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 忽略失败，因为拦截器会记录成功的状态
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // 响应通过后，拦截器已经处理了时间校准
                response.close();
            }
        });
    }

    private void probeNtpServers() {
        final String[] hosts = {
                "time.google.com",
                "time.cloudflare.com",
                "ntp.aliyun.com",
                "pool.ntp.org"
        };

        // Hosts are tried in order on one new thread, stopping at the first that returns true; the
        // loop does not check whether HTTP sync already succeeded, and if all four fail the clock
        // stays unsynced.
        new Thread(() -> {
            for (String host : hosts) {
                AppLogger.info("time","start:" + host);
                boolean success = getClock().syncWithNtpServer(host, 2000);
                AppLogger.info("time","end:" + host + " ;" + success);
                if (success) {
                    break; // 找到一个能用的服务器就停止
                }
            }
        }).start();
    }

}
