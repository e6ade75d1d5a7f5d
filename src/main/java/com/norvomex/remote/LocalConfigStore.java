package com.norvomex.remote;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import common.AppLogger;
import core.AppContext;

import org.json.JSONObject;

/**
 * The SDK's local config: the default_json the config server last sent (kept in the app's files),
 * else the default config shipped in the app's assets.
 */
public class LocalConfigStore {
    public static final String ASSET_NAME = "sdk_default_config.json";
    public static final String SAVED_FILE_NAME = "sdk_default_json.dat";
    private static final String TAG = "IvyRemoteConfig";

    private File savedFile(Context context) {
        return new File(context.getFilesDir(), SAVED_FILE_NAME);
    }

    /** Hands the local config to the callback at once: the saved one, else the shipped one, else {}. */
    public void loadLocalConfig(RemoteConfigService.LocalConfigCallback callback) {
        Context context = AppContext.get();
        JSONObject config = null;
        try {
            File saved = savedFile(context);
            if (saved.exists()) {
                config = parse(read(new java.io.FileInputStream(saved)));
            }
            if (config == null) {
                config = parse(read(context.getAssets().open(ASSET_NAME)));
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "load local config failed:" + e.getMessage());
        }
        if (callback != null) {
            callback.onResult(config != null ? config : new JSONObject());
        }
    }

    /** Keeps the default_json sent by the config server as the local config from now on. */
    public void saveDefaultJson(String json) {
        if (parse(json) == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(savedFile(AppContext.get()))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            AppLogger.error(TAG, "save default json failed:" + e.getMessage());
        }
    }

    /** Drops the saved config, so the shipped default is read again. */
    public void clearAll() {
        savedFile(AppContext.get()).delete();
    }

    private static JSONObject parse(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = input.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
