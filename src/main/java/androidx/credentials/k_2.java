/*
 * Builds a CallingAppInfo that describes the calling app by its package name, signing info and
 * origin.
 */
package androidx.credentials;

import android.content.pm.SigningInfo;
import android.service.credentials.CallingAppInfo;

public final class k_2 {

    public static CallingAppInfo e(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    public static void i() {
    }

    public static void j() {
    }
}
