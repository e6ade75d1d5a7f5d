package com.norvomex.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.net.URI;

import core.AppContext;

/**
 * Where a server the SDK names by its public address is reached instead: the system property
 * sdk.NAME.server, else the app's meta-data sdk_NAME_server. With neither, the named address is
 * used as written.
 */
public final class ServerSetting {
    private ServerSetting() {
    }

    /** The setting's value, or null when neither is set. */
    public static String get(String name) {
        String value = System.getProperty("sdk." + name + ".server");
        if (TextUtils.isEmpty(value)) {
            try {
                Context context = AppContext.get();
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                value = info.metaData != null ? info.metaData.getString("sdk_" + name + "_server") : null;
            } catch (Exception ignore) {
            }
        }
        return TextUtils.isEmpty(value) ? null : value;
    }

    /** The url with its scheme, host and port replaced by the setting's base (scheme://host:port). */
    public static String resolve(String name, String url) {
        String base = get(name);
        if (base == null) {
            return url;
        }
        URI uri = URI.create(url);
        String query = uri.getRawQuery();
        return base.replaceAll("/+$", "") + uri.getRawPath() + (query != null ? "?" + query : "");
    }
}
