/*
 * Sends a text to a translation HTTP endpoint and hands the result to a TranslateCallback, logging
 * each stage to TrackerManager. translate reads the API key from IvySdk config, builds a JSON POST
 * body, and enqueues the request on a lazily built static OkHttpClient. The anonymous Callback
 * then parses the reply. On success the callback gets the translated text. On every failure path
 * it gets the original text paired with an empty string.
 */
package com.norvomex.core.translate;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.helpers.MultiAdapter;

import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.util.AppUtil;
import com.norvomex.base.util.ServerSetting;
import com.norvomex.core.IvySdk;

import common.AppLogger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 翻译器
 *
 */
public class Translator {
    private static final String TAG = "translate";
    /**
     * Shared by all calls. It is built on the first request that has an API key, with a 2-second
     * connect timeout and retry on connection failure.
     */
    private static OkHttpClient httpClient;

    /**
     * Returns at once. Network outcomes arrive later on OkHttp's callback thread. A missing key,
     * or an exception while building the request, is reported through the callback on the caller's
     * thread before this method returns.
     */
    public static void translate(String srcLang, String dstLang, String data, TranslateCallback callback) {
        try {
            TrackerManager.getInstance().trackText("Translate", "开始翻译", LogLevel.NORMAL, "from_lang=" + srcLang + ";dst_lang=" + dstLang + ";data=" + data);
            String apiKey = IvySdk.getInstance().getConfigString("translate.key", null);
            // With no "translate.key" configured, no request is made and the else branch reports
            // an empty translation.
            if (!TextUtils.isEmpty(apiKey)) {
                JSONObject requestBody = new JSONObject();
                requestBody.put("q", data);//要翻译的文本
                // For a null or empty srcLang, "source" is left out, which leaves language
                // detection to the Cloud Translation v2 service.
                if (!TextUtils.isEmpty(srcLang)) {
                    requestBody.put("source", srcLang);//源语言代码
                }
                requestBody.put("target", dstLang);//目标语言代码
                requestBody.put("format", "text");//格式
                RequestBody body = RequestBody.create(requestBody.toString(), MediaType.parse("application/json; charset=utf-8"));
                // The Google v2 URL is only the fallback passed to ServerSetting.resolve for the
                // "translate" entry.
                String baseUrl = ServerSetting.resolve("translate", "https://translation.googleapis.com/language/translate/v2");
                Request request = new Request.Builder().url(baseUrl).post(body)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("x-goog-api-key", apiKey)
                        .addHeader("X-Android-Package", AppUtil.getPackageName2())
                        .build();
                if (httpClient == null) {
                    httpClient = new OkHttpClient.Builder()
                            .connectTimeout(2, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                }
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        AppLogger.warn(TAG, "request failed:" + e.getMessage());
                        TrackerManager.getInstance().trackText("Translate", "翻译错误", LogLevel.ERROR, "request failed:" + e.getMessage());
                        if (callback != null) {
                            // A network failure reports the original text with an empty
                            // translation, the same shape as every other error path.
                            callback.onResult(data, "");
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        try {
                            // The body is parsed whatever the HTTP status. An error reply without
                            // data.translations throws below and is reported as an empty
                            // translation.
                            String result = response.body().string();
                            AppLogger.debug(TAG, "response:" + result);
                            TrackerManager.getInstance().trackText("Translate", "翻译结果", LogLevel.NORMAL, result);
                            JSONObject obj = new JSONObject(result);
                            // Only the first translation is used. For example,
                            // {"data":{"translations":[{"translatedText":"Hola"}]}} yields "Hola",
                            // while a missing key or an empty array throws JSONException into the
                            // catch.
                            String translateData = obj.getJSONObject("data").getJSONArray("translations").getJSONObject(0).getString("translatedText");
                            if (callback != null) {
                                callback.onResult(data, translateData);
                            }
                        } catch (Exception e) {
                            TrackerManager.getInstance().trackText("Translate", "翻译错误", LogLevel.ERROR, MultiAdapter.appendErrorMessage(e, new StringBuilder("解析失败:")));
                            if (callback != null) {
                                callback.onResult(data, "");
                            }
                        }
                    }
                });
            } else {
                AppLogger.warn(TAG, "failed: invalid api key");
                TrackerManager.getInstance().trackText("Translate", "翻译错误", LogLevel.ERROR, "invalid api key");
                if (callback != null) {
                    callback.onResult(data, "");
                }
            }
        } catch (Exception e) {
            AppLogger.warn(TAG, MultiAdapter.appendErrorMessage(e, new StringBuilder("failed:")));
            TrackerManager.getInstance().trackText("Translate", "翻译错误", LogLevel.ERROR, MultiAdapter.appendErrorMessage(e, new StringBuilder("failed:")));
            if (callback != null) {
                callback.onResult(data, "");
            }
        }
    }

    /**
     * origin echoes the text passed to translate. translation is the service's text, or an empty
     * string on any failure.
     */
    public interface TranslateCallback {
        void onResult(String origin, String translation);
    }
}
