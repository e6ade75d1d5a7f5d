// Stand-in for Firebase Remote Config (not served): ConfigRealtimeHttpClient, renamed e: the
// real-time update stream's state. No stream is opened here.
package com.google.firebase.remoteconfig.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class e {
    /** a stream is open */
    public boolean b;
    /** retries left */
    public int c = 8;
    public final d o;
    public final Clock n = System::currentTimeMillis;
    public Exception lastError;
    public Date nextRetry;

    public e(d metadata) {
        this.o = metadata;
    }

    public interface Clock {
        long currentTimeMillis();
    }

    /** The stream reader of a connection; it reads nothing here. */
    public Listener j(HttpURLConnection connection) {
        return () -> {
        };
    }

    public interface Listener {
        void c();
    }

    /** retry at the given time */
    public synchronized void k(Date retryTime) {
        nextRetry = retryTime;
    }

    /** report an error to the listeners */
    public synchronized void g(Exception error) {
        lastError = error;
    }

    /** retry the stream if allowed */
    public synchronized void h() {
        if (c > 0) {
            c--;
        }
    }

    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** isStatusCodeRetryable */
    public static boolean d(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** The error message of a failed response. */
    public static String f(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = errorStream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
    }
}
