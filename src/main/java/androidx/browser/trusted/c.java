/*
 * Static helpers for named regex group ends, a color space lookup and registering broadcast
 * receivers either with a sender permission or with a fixed flag.
 */
package androidx.browser.trusted;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

import com.mbridge.msdk.out.LoadingActivity;

import java.util.regex.Matcher;

public final class c {

    public static int c(String groupName, Matcher matcher) {
        return matcher.end(groupName);
    }

    public static ColorSpace e() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }

    public static void l(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding this permission reach the receiver, and the null handler makes
        // onReceive run on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void n(LoadingActivity loadingActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is RECEIVER_NOT_EXPORTED, so other apps cannot send to this receiver.
        loadingActivity.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
