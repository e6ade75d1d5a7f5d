/*
 * Static wrappers for named regex group starts, one-shot vibration waveforms, hiding channel
 * badges, flagged receiver registration and clearing paint font variations.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.VibrationEffect;

import java.util.regex.Matcher;

public final class b {

    public static int b(String groupName, Matcher matcher) {
        // Needs a prior successful match; gives -1 when the group took no part in it.
        return matcher.start(groupName);
    }

    public static VibrationEffect e(long[] timings, int[] amplitudes) {
        // Repeat index -1 plays the waveform once; both arrays need the same length.
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }

    public static void h(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void i(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static void j(Paint paint) {
        // Passing null clears any font variation settings.
        paint.setFontVariationSettings(null);
    }
}
