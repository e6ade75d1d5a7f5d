/*
 * Static helpers that build a low-importance notification channel, register a non-exported
 * receiver and release audio focus, each through one platform call.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class e {

    // Importance 2: low.
    public static NotificationChannel a(String id, String name) {
        return new NotificationChannel(id, name, 2);
    }

    // Flag 4: receiver is not exported.
    public static Intent b(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Returns the current sticky intent matching the filter, or null when there is none.
        return context.registerReceiver(receiver, filter, 4);
    }

    public static void g(AudioManager audioManager, AudioFocusRequest focusRequest) {
        // focusRequest must be the same request object that was used to gain focus, because the
        // platform matches on it.
        audioManager.abandonAudioFocusRequest(focusRequest);
    }
}
