package com.norvomex.core.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvomex.track.IvyTrackManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackingTest {
    private static String lastSessionEvent() {
        List<String> events = AppsFlyerLib.getInstance().getLoggedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).startsWith("sdk_session ")) {
                return events.get(i);
            }
        }
        return null;
    }

    private static void foreground(long millis) {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        activity.pause().stop().destroy();
        // the process counts as stopped 700 ms after its last activity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theSessionContinuesWithinTheTimeoutAndRestartsAfterIt() {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(InitializationProvider.class, "com.norvomex.app.androidx-startup");
        IvyTrackManager.getInstance().init(RuntimeEnvironment.getApplication(), "10001",
                "{\"platform\": {\"appsflyer\": {\"dev_key\": \"dev\"}, \"firebase\": {}}}", false, null, null);
        SessionManager2 sessions = new SessionManager2();
        sessions.setSessionTimeout(60_000);
        sessions.registerLifecycle();

        foreground(16_000);
        String first = sessions.getSessionId();
        assertNotNull(first);
        assertEquals(first, FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getUserProperties().get("session_id"));
        String beat = lastSessionEvent();
        assertTrue(beat, beat.contains("\"session_id\":\"" + first + "\"") && beat.contains("\"session_duration\":10000"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        foreground(6_000);
        assertEquals(first, sessions.getSessionId());
        assertTrue(lastSessionEvent().contains("\"session_total_time\":21700"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        foreground(6_000);
        assertNotEquals(first, sessions.getSessionId());
        assertTrue(lastSessionEvent().contains("\"session_total_time\":5000"));
        sessions.unregisterLifecycle();
    }
}
