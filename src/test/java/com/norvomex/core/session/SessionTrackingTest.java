/*
 * Checks that SessionManager keeps its session id while the app returns within the timeout and
 * replaces it after the timeout. The duration and total time are read from the sdk_session events
 * logged to AppsFlyerLib, and the id is checked as a Firebase user property. Time passes only
 * through the main looper's idleFor. Time spent away is simulated by moving the stored stop
 * timestamp back, so nothing waits in real time.
 */
package com.norvomex.core.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvomex.app.AppLauncher;
import com.norvomex.track.IvyTrackManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

import core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackingTest {
    /**
     * Scans the logged events from newest to oldest and returns the latest one starting with
     * "sdk_session ", or null if there is none.
     */
    private static String lastSessionEvent() {
        List<String> events = AppsFlyerLib.getInstance().getLoggedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).startsWith("sdk_session ")) {
                return events.get(i);
            }
        }
        return null;
    }

    /** Lets time pass a tenth of a second at a time, running what falls due on the way. */
    private static void pass(long millis) {
        // Time passes in 100 ms steps, so a span that is not a multiple of 100 rounds up: 150 runs
        // two steps, or 200 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The app in the background that long: its stored stop time moves back by as much. */
    private static void away(long millis) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SessionManager.SESSION_FILE, Context.MODE_PRIVATE);
        long stoppedAt = prefs.getLong(SessionManager.SESSION_TIMEOUT_STOP_TIMESTAMP, 0);
        // commit writes synchronously, so the moved timestamp is already stored when the next
        // activity starts.
        prefs.edit().putLong(SessionManager.SESSION_TIMEOUT_STOP_TIMESTAMP, stoppedAt - millis).commit();
    }

    private static void foreground(long millis) {
        // setup takes the activity through to resumed, so the app counts as in the foreground
        // while pass runs.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        pass(millis);
        activity.pause().stop().destroy();
        // the process counts as stopped 700 ms after its last activity
        pass(1000);
    }

    @Test
    public void theSessionContinuesWithinTheTimeoutAndRestartsAfterIt() throws Exception {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // the fps monitor asks for every frame, and a paused looper would never run out of them
        ShadowChoreographer.setPaused(true);
        AppLauncher.connect(RuntimeEnvironment.getApplication());
        // ProcessLifecycleOwner from the manifest's startup provider
        AppLauncher.startProviders(RuntimeEnvironment.getApplication());
        IvyTrackManager.getInstance().init(RuntimeEnvironment.getApplication(), "10001",
                "{\"platform\": {\"appsflyer\": {\"dev_key\": \"dev\"}, \"firebase\": {}}}", false, null, null);
        SessionManager sessions = new SessionManager();
        // With a 60 s timeout, 50 s away keeps the session and 61 s away ends it.
        sessions.setSessionTimeout(60_000);
        sessions.registerLifecycle();

        foreground(16_000);
        String first = sessions.getSessionId();
        assertNotNull(first);
        assertEquals(first, FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getUserProperties().get("session_id"));
        String beat = lastSessionEvent();
        // The message argument prints the event text when the check fails.
        assertTrue(beat, beat.contains("\"session_id\":\"" + first + "\"") && beat.contains("\"session_duration\":10000"));

        away(50_000);
        foreground(6_000);
        assertEquals(first, sessions.getSessionId());
        // The total time keeps growing after a return within the timeout, whereas after the
        // timeout it starts over at 5000 below.
        assertTrue(lastSessionEvent().contains("\"session_total_time\":21700"));

        away(61_000);
        foreground(6_000);
        assertNotEquals(first, sessions.getSessionId());
        assertTrue(lastSessionEvent().contains("\"session_total_time\":5000"));
        // Unregistering stops the lifecycle callbacks from reaching this manager in later tests.
        sessions.unregisterLifecycle();
    }
}
