package com.norvomex.remote;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.net.URI;

import core.AppContext;

/**
 * Where the SDK's config server is reached. The system property sdk.config.server, else the app's
 * meta-data sdk_config_server, names a base address (scheme://host:port) that replaces the one in
 * the SDK's request addresses; with neither, the addresses are used as written.
 */
public final class ConfigServer {
    public static final String PROPERTY = "sdk.config.server";
    public static final String META_DATA = "sdk_config_server";

    private ConfigServer() {}

    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(base)) {
            base = metaData(AppContext.get());
        }
        if (TextUtils.isEmpty(base)) {
            return url;
        }
        URI uri = URI.create(url);
        String query = uri.getRawQuery();
        return base.replaceAll("/+$", "") + uri.getRawPath() + (query != null ? "?" + query : "");
    }

    private static String metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString(META_DATA) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
