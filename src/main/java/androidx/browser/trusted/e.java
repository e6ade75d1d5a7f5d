/*
 * Static helpers that create the offline notification channel, assign a channel to a notification
 * and request audio focus.
 */
package androidx.browser.trusted;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class e {

    public static NotificationChannel a(int importance) {
        // Uses the same channel id that d.b looks up, so a channel created here is found there.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void e(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void f(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }
}
