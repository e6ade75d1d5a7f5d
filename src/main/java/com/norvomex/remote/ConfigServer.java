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
 *
 * The public services the SDK asks (the time in a response's Date header, the device's public
 * address) are named the same way by sdk.public.server / sdk_public_server; with neither, they
 * are not asked at all.
 */
public final class ConfigServer {
    public static final String PROPERTY = "sdk.config.server";
    public static final String META_DATA = "sdk_config_server";
    public static final String PUBLIC_PROPERTY = "sdk.public.server";
    public static final String PUBLIC_META_DATA = "sdk_public_server";

    private ConfigServer() {}

    public static String resolve(String url) {
        String base = base(PROPERTY, META_DATA);
        return TextUtils.isEmpty(base) ? url : rebase(base, url);
    }

    /** Whether the public services are named (see above). */
    public static boolean hasPublicServer() {
        return !TextUtils.isEmpty(base(PUBLIC_PROPERTY, PUBLIC_META_DATA));
    }

    /** A public service's address on the server the setting names. */
    public static String resolvePublic(String url) {
        return rebase(base(PUBLIC_PROPERTY, PUBLIC_META_DATA), url);
    }

    private static String base(String property, String metaData) {
        String base = System.getProperty(property);
        return TextUtils.isEmpty(base) ? metaData(AppContext.get(), metaData) : base;
    }

    private static String rebase(String base, String url) {
        URI uri = URI.create(url);
        String query = uri.getRawQuery();
        return base.replaceAll("/+$", "") + uri.getRawPath() + (query != null ? "?" + query : "");
    }

    private static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString(name) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
