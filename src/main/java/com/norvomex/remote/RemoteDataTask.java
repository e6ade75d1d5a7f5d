/*
 * Runs blocking HTTP calls through the shared OkHttp client and returns the response body as text.
 * Both methods first pass the url through ConfigServer.resolve. They return the body only when the
 * status is 2xx and a body exists. They return null on any other status or on any exception.
 * Because execute() blocks, callers must not invoke these methods on Android's main thread.
 */
package com.norvomex.remote;

import common.AppLogger;

import network.HttpClientProvider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RemoteDataTask {
    private static final String TAG = "RemoteDataTask";

    public static String post(String url, JSONObject json) {
        url = ConfigServer.resolve(url);
        OkHttpClient client = HttpClientProvider.getInstance().getClient();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is the JSON object's compact text, declared as UTF-8 JSON by the media type
        // above.
        RequestBody body = RequestBody.create(json.toString(), JSON);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Response response = null;
        try {
            AppLogger.e("SdkRemoteConfig", "post url: " + url);
            AppLogger.e("SdkRemoteConfig", "params: " + json.toString());
            response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
        } catch (Exception e) {
            AppLogger.warn(TAG, "post url: " + url + " failed: " + e.getMessage());
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return null;
    }

    public static String loadData(String url) {
        url = ConfigServer.resolve(url);
        OkHttpClient client = HttpClientProvider.getInstance().getClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();


        Response response = null;
        try {
            response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
        } catch (Exception e) {
            AppLogger.warn(TAG, "get url: " + url + " failed: " + e.getMessage());
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return null;
    }
}
