// Stand-in for the BidMachine SDK (ad network, not rebuilt): the init config request. It posts an InitRequest to
// each init url in turn (UrlProvider: a server on this machine in runs and tests) until one answers 200 with an
// InitResponse, and tells its callback on the main thread; the loading time is tracked as InitLoading.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import errors.InitError;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.InitResponse;
import log.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class InitRequest2 {

    public final Context context;
    public final String sellerId;
    public final List<String> urls;
    /** Cleared when the request is superseded: its outcome then goes nowhere. */
    public volatile ResultCallback.Listener callback;
    public final EventListener eventListener = new EventListener();

    public InitRequest2(Context context, String sellerId, List<String> urls) {
        this.context = context;
        this.sellerId = sellerId;
        this.urls = urls;
    }

    /** Sends the request off the main thread. */
    public void send() {
        new Thread(() -> {
            Object result = null;
            InitError error = new InitError(-1, "No init url");
            for (String url : urls) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestProperty("Content-Type", "application/x-protobuf");
                    connection.setRequestProperty("X-Seller-Id", String.valueOf(sellerId));
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(InitRequest.newBuilder().build().toByteArray());
                    }
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        error = new InitError(status, connection.getResponseMessage());
                        connection.disconnect();
                        continue;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        result = InitResponse.parseFrom(readAll(in));
                    }
                    connection.disconnect();
                    break;
                } catch (Exception e) {
                    error = new InitError(-1, String.valueOf(e));
                }
            }
            Object outcome = result;
            InitError failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                eventListener.eventFinish(TrackEventType.InitLoading, outcome == null ? failure : null);
                ResultCallback.Listener listener = callback;
                if (listener == null) {
                    return;
                }
                if (outcome != null) {
                    listener.onSuccess(outcome);
                } else {
                    listener.onError(failure);
                }
            });
        }, "BidMachineInit").start();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** Times the request's events and tracks each when it finishes. */
    public static final class EventListener {

        private volatile long startMs;

        public void eventStart(TrackEventType type, Object extra) {
            startMs = System.currentTimeMillis();
        }

        public void eventFinish(TrackEventType type, Object error) {
            new BidMachineTrackingObject().trackEvent(type, startMs, System.currentTimeMillis(), null, null, error);
        }
    }
}
