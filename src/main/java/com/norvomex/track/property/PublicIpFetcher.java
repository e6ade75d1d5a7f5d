/*
 * Looks up the device's public IP on a single background thread and caches the first line a lookup
 * endpoint returns. Each attempt uses the next of two URLs. An empty reply or an error waits 10
 * seconds and then resubmits through fetchAsync. getIp returns null until the first success.
 */
package com.norvomex.track.property;

import com.norvomex.remote.ConfigServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class PublicIpFetcher {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<String> urls = Arrays.asList(
            "https://api.ipify.org",
            "https://icanhazip.com"
    );
    private int retryIndex = 0;
    private volatile String ip; // 缓存
    private volatile Future<?> pendingTask; // 当前任务

    private void fetchWithRetry() {
        try {
            String result = requestIp();
            if (result != null && !result.isEmpty()) {
                ip = result; // 只更新缓存
            } else {
                TimeUnit.SECONDS.sleep(10);
                fetchAsync(); // 等同 fetchWithRetry，但走异步逻辑
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                TimeUnit.SECONDS.sleep(10);
                fetchAsync();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt(); // 恢复中断状态
            }
        }
    }

    private String requestIp() throws Exception {
        // Incremented before use, so the first attempt takes index 1 (the second URL), the next
        // takes index 0, and they alternate from there.
        int index = (++retryIndex) % urls.size();
        String urlString = urls.get(index);

        // Connect and read each time out after 10 seconds, and only the first line of the body is
        // read.
        HttpURLConnection conn = (HttpURLConnection) new URL(ConfigServer.resolvePublic(urlString)).openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
            return reader.readLine();
        } finally {
            conn.disconnect();
        }
    }

    public String getIp() {
        return ip;
    }

    /**
     * Cancels the pending task with interruption and shuts down the executor, after which it
     * accepts no new submissions.
     */
    public void stop() {
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        executor.shutdown();
    }

    public void fetchAsync() {
        // 取消之前的任务
        if (pendingTask != null && !pendingTask.isDone()) {
            pendingTask.cancel(true);
        }
        // 提交新的任务
        pendingTask = executor.submit(this::fetchWithRetry);
    }
}
