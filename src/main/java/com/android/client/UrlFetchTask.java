/*
 * Defers one of three actions on a single string as a Runnable. Kinds 0 and 1 hand the string to
 * AndroidSdk, and any other kind treats it as a URL and sends a GET request. Failures in that
 * request are logged rather than thrown, and the finally block still tries to close the input
 * stream and the connection.
 */
package com.android.client;

import android.text.TextUtils;

import network.ConnectionCloser;
import io.bidmachine.UserAgentManager;

import java.net.HttpURLConnection;
import java.net.URL;

import log.MainThreadPoster;

public final class UrlFetchTask implements Runnable {
    public final String url;
    public final int    kind; // 0=AndroidSdk.handleMessage, 1=AndroidSdk.handleCommand, otherwise GET request to url
    public UrlFetchTask(String url, int k) { this.kind=k; this.url=url; }
    @Override
    public void run() {
        switch (kind) {
            case 0: AndroidSdk.handleMessage(url);  return;
            case 1: AndroidSdk.handleCommand(url); return;
            default: {
                // Fire a GET request to the URL; the response body is not read
                final String urlCopy = url;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(urlCopy).openConnection();
                    conn.setInstanceFollowRedirects(true);
                    conn.setConnectTimeout(5000);
                    // Asks the server to close the connection after responding, so it is not kept
                    // alive for reuse.
                    conn.setRequestProperty("Connection", "close");
                    conn.setRequestMethod("GET");
                    String uax = UserAgentManager.getUserAgent();
                    // The User-Agent header is overridden only when the manager returns a
                    // non-empty value; otherwise the platform default stays.
                    if (!TextUtils.isEmpty(uax))
                        conn.setRequestProperty("User-Agent", uax);
                    conn.getResponseCode(); // sends the request
                } catch (Exception e) {
                    log.Logger.logException(e);
                } finally {
                    if (conn != null) {
                        // getInputStream can throw, for example on an error status or when connect
                        // failed, so it has its own catch and ConnectionCloser.close still runs.
                        try { MainThreadPoster.close(conn.getInputStream()); }
                        catch (Exception e) { log.Logger.logException(e); }
                    }
                    ConnectionCloser.close(conn);
                }
            }
        }
    }
}
