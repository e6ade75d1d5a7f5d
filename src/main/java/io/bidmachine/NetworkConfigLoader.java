/*
 * Reads network descriptions from JSON files in the bm_networks asset folder and keeps each valid
 * one in a process-wide cache keyed by network name. loadNetworkInfo gets the text from readAsset,
 * requires name, version, classpath and sdk_version to be non-empty, and returns null for anything
 * missing, unreadable or malformed.
 */
package io.bidmachine;

import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;

import log.Logger;
import log.MainThreadPoster;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class NetworkConfigLoader {

    /**
     * Shared across threads; a later load with the same name replaces the earlier entry.
     */
    public static final ConcurrentHashMap<String, NetworkInfo2> cache = new ConcurrentHashMap<>();

    public static NetworkInfo2 loadNetworkInfo(AssetManager assets, String assetFileName) {
        NetworkInfo2 info = null;
        try {
            // A null or empty file name skips reading and yields null.
            if (!TextUtils.isEmpty(assetFileName)) {
                String assetData = readAsset(assets, assetFileName);
                if (!TextUtils.isEmpty(assetData)) {
                    // Malformed JSON throws here, and the catch below turns it into a null result.
                    JSONObject jObject = new JSONObject(assetData);
                    String name = jObject.optString("name");
                    String version = jObject.optString("version");
                    String className = jObject.optString("classpath");
                    String sdkVersion = jObject.optString("sdk_version");

                    // optString returns an empty string for a missing key, so a file lacking any
                    // of the four fields yields null and is not cached.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(className) && !TextUtils.isEmpty(sdkVersion)) {
                        info = new NetworkInfo2(name, version, className, sdkVersion);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        if (info != null) {
            cache.put(info.name, info);
        }
        return info;
    }

    /**
     * Copies the whole asset into memory in 1024-byte chunks and decodes it as UTF-8. Returns null
     * if opening or reading fails; only an open failure is also logged.
     */
    public static String readAsset(AssetManager assetManager, String fileName) {
        try {
            InputStream inputStream = assetManager.open("bm_networks/" + fileName);
            Handler handler = MainThreadPoster.handler;
            ByteArrayOutputStream outputStream = null;
            String result;
            try {
                outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                result = outputStream.toString("UTF-8");
            } catch (Throwable e) {
                MainThreadPoster.flush(outputStream);
                MainThreadPoster.close(outputStream);
                MainThreadPoster.close(inputStream);
                return null;
            }
            MainThreadPoster.flush(outputStream);
            MainThreadPoster.close(outputStream);
            MainThreadPoster.close(inputStream);
            return result;
        } catch (Throwable e) {
            Logger.logException(e);
            return null;
        }
    }
}
