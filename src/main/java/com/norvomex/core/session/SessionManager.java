/*
 * Tracks foreground sessions of the app from process lifecycle events: onStart opens or resumes a
 * session and onStop closes it, once registerLifecycle has added the observer. The session id,
 * accumulated duration and last stop time are kept in SharedPreferences. A return to the
 * foreground within the timeout (5 minutes by default) therefore continues the same id and total,
 * even across process restarts. While a session is open, a main-looper heartbeat adds elapsed time
 * to the total, persists it and reports an sdk_session event, with the delay between beats growing
 * from 5 to 30 seconds.
 */
package com.norvomex.core.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.norvomex.track.IvyTrackManager;

import core.AppContext;

import java.util.HashMap;
import java.util.UUID;

public class SessionManager {
    private SharedPreferences prefs;
    private String sessionId = null;
    private long sessionStartRealtime = 0;
    private long sessionTotalTime = 0;
    private boolean inSession = false;
    /**
     * Delay before the next heartbeat. startSession resets it to 5 seconds each time a session
     * begins.
     */
    private long heartbeatInterval = 5 * 1000L;
    public final static String SESSION_FILE = "_session_";
    public final static String SESSION_TIMEOUT_VALUE = "session_interval";
    public final static String SESSION_TIMEOUT_DURATION = "duration";
    public final static String SESSION_TIMEOUT_STOP_TIMESTAMP = "last_stop_time";
    public final static String SESSION_TIMEOUT_ID = "session_id";
    /**
     * Gap in milliseconds between the last stored stop time and a new start beyond which a fresh
     * session id is created.
     */
    private long sessionTimeout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (inSession) {
                long duration = accumulateDuration();
                // The delays run 5, 10, 15, 20, 25, 30 seconds and then stay at 30, because once
                // the interval is 30000 the condition fails.
                if (heartbeatInterval < 6 * 5 * 1000L) {
                    heartbeatInterval += 5 * 1000L;
                }
                // The next beat is posted before reporting. The chain runs until endSession
                // removes the callback or inSession becomes false.
                handler.postDelayed(this, heartbeatInterval);
                reportSession(duration);
            }
        }
    };

    private DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStart(owner);
            // Only the process-wide ON_START and ON_STOP, which mark the app entering and leaving
            // the foreground, drive the session. The other callbacks only call the defaults.
            startSession();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
            endSession();
        }
    };

    public SessionManager() {
        prefs = AppContext.getContext().getSharedPreferences(SESSION_FILE, Context.MODE_PRIVATE);
        // The timeout is read once here. setSessionTimeout later updates both the field and the
        // stored value.
        sessionTimeout = prefs.getLong(SESSION_TIMEOUT_VALUE, 5 * 60 * 1000L);
    }

    public void registerLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void unregisterLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }


    private void startSession() {
        // The inSession guard makes a repeated onStart a no-op, so the stored totals are not
        // reloaded mid-session.
        if (!inSession) {
            inSession = true;
            //reset heartbeat to 5 seconds
            heartbeatInterval = 5 * 1000L;
            //load session id and stop timestamp
            sessionId = prefs.getString(SESSION_TIMEOUT_ID, null);
            // The stop time is written by every heartbeat and by endSession. When none is stored
            // it defaults to now, making the gap zero.
            long prevCloseTime = prefs.getLong(SESSION_TIMEOUT_STOP_TIMESTAMP, System.currentTimeMillis());
            long nowTime = System.currentTimeMillis();
            // Example with the 5-minute timeout: a stop recorded 4 minutes ago continues the
            // stored id and total, while one 6 minutes ago gives a new UUID, a zero total and a
            // removed stored duration. A clock that moved backwards also starts a new session.
            if (sessionId == null || nowTime < prevCloseTime || nowTime - prevCloseTime > sessionTimeout) {
                sessionId = UUID.randomUUID().toString();
                sessionTotalTime = 0;
                prefs.edit().putString(SESSION_TIMEOUT_ID, sessionId).remove(SESSION_TIMEOUT_DURATION).apply();
            } else {
                sessionTotalTime = prefs.getLong(SESSION_TIMEOUT_DURATION, 0);
            }

            //set start timestamp
            sessionStartRealtime = SystemClock.elapsedRealtime();
            //schedule the job with 5 delay
            handler.removeCallbacks(heartbeatRunnable);
            // Clearing any pending callback first keeps exactly one heartbeat chain pending.
            handler.postDelayed(heartbeatRunnable, heartbeatInterval);
            try {
                // A failure in setProperty is swallowed so that it cannot stop the session from
                // starting.
                IvyTrackManager.getInstance().setProperty("session_id", sessionId);
            } catch (Throwable e) {
            }
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    private void endSession() {
        if (!inSession) return;
        inSession = false;
        // The final slice of time is persisted with a fresh stop time but not reported. Reports
        // come only from heartbeats.
        accumulateDuration();
        //cancel schedule
        handler.removeCallbacks(heartbeatRunnable);
    }

    private void reportSession(long duration) {
        try {
            HashMap<String, Object> data = new HashMap<>();
            data.put("session_id", sessionId);
            data.put("session_duration", duration);
            // This total already includes the duration just passed in, because accumulateDuration
            // ran before reportSession.
            data.put("session_total_time", sessionTotalTime);
            IvyTrackManager.getInstance().logEvent("sdk_session", "common", "sdk", data);
        } catch (Exception e) {
        }
    }

    //log current session duration and reset start timestamp
    private long accumulateDuration() {
        //skip if the session has never been started
        if (sessionStartRealtime <= 0) return 0;
        long now = SystemClock.elapsedRealtime();
        // Example: with the start at 1,000,000 ms and a call at 1,005,000 ms, 5000 is added to the
        // total. The start then moves to 1,005,000, so the next call counts only time after that.
        long elapsed = now - sessionStartRealtime;
        sessionTotalTime += elapsed;
        //reset start timestamp
        sessionStartRealtime = now;
        //cache data
        prefs.edit().putLong(SESSION_TIMEOUT_DURATION, sessionTotalTime).putLong(SESSION_TIMEOUT_STOP_TIMESTAMP, System.currentTimeMillis()).apply();
        return elapsed;
    }

    public void setSessionTimeout(long timeout) {
        // Values under 30 seconds are ignored. An accepted value is persisted and applies at the
        // next startSession comparison.
        if (timeout >= 30 * 1000) {
            prefs.edit().putLong(SESSION_TIMEOUT_VALUE, timeout).apply();
            sessionTimeout = timeout;
        }
    }

}
