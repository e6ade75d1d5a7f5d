package playstore;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.inmobi.media.Yb;

/**
 * Static helpers for looking up the Google Play Store package and
 * reading the InMobi telemetry control extra from an intent.
 */
public final class PlayStoreUtils {

    /**
     * Returns {@link PackageInfo} for the Google Play Store.
     *
     * @param pm    The {@link PackageManager} instance used to look up the package.
     * @param flags Package info flags ({@link PackageManager.PackageInfoFlags}).
     * @return {@link PackageInfo} for {@code com.android.vending}.
     * @throws PackageManager.NameNotFoundException if the Play Store is not installed.
     */
    public static PackageInfo getPlayStorePackageInfo(PackageManager pm,
                                                      PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        // The PackageInfoFlags overload exists only from API 33; calling it on an older device
        // fails with NoSuchMethodError.
        return pm.getPackageInfo("com.android.vending", flags);
    }

    /**
     * Returns the telemetry control information ({@link Yb}) from
     * the given {@link Intent}, or {@code null} if absent.
     *
     * @param intent The intent to extract the parcelable extra from.
     * @return The {@link Yb} instance, or {@code null}.
     */
    public static Object getTelemetryControlInfo(Intent intent) {
        // The class-typed getParcelableExtra overload also exists only from API 33, so older
        // devices use the untyped overload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra("lpTelemetryControlInfo");
        }
        return intent.getParcelableExtra("lpTelemetryControlInfo", Yb.class);
    }
}
