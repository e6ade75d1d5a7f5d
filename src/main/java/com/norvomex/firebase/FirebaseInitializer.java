/*
 * Starts Firebase once per process. initialize() marks the module initialized, logs and tracks the
 * outcome, then hands the slower analytics and messaging setup to a background thread pool. That
 * background step grants four analytics consent types, then requests the messaging token. A
 * successful token is stored in preferences and passed to AppsflyerTrack as the uninstall token.
 * The two volatile flags are the shared state read by isReady() and isIntegrationEnabled().
 */
package com.norvomex.firebase;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norvomex.appsflyer.AppsflyerTrack;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;

import core.AppContext;
import common.AppLogger;


import prefs.AppPreferences;

import java.util.EnumMap;

import app.core.g;

public class FirebaseInitializer {
    /**
     * Set before the background work is queued, so later calls to initialize() return early even
     * while integration is still running. It is volatile so that other threads see the change.
     */
    private static volatile boolean initialized = false;
    /**
     * Set only in the finally block of enableFirebaseServices, so it means the background step has
     * finished, not that it succeeded.
     */
    private static volatile boolean integrationEnabled = false;

    public static void enableIntegration(Application application) {
        FirebaseInitializer.enableFirebaseServices(application);
    }

    public static void onTokenTask(Task task) {
        FirebaseInitializer.saveToken(task);
    }

    public static void initialize() {
        if (initialized) {
            return;
        }

        try {
            Application application = AppContext.getApplication();

            // When g.d() returns an empty result, g.j is called with the application before the
            // module is marked initialized.
            if (g.d().isEmpty()) {
                g.j(application);
            }

            // The flag is set only after the preceding calls return without throwing. If they
            // throw, the catch logs the error and leaves the flag false, so a later call tries
            // again.
            initialized = true;
            AppLogger.info("firebase", "firebase called initialize");
            TrackerManager.getInstance().trackText("Firebase", "初始化成功", LogLevel.NORMAL, "");

            // Consent, analytics and messaging setup run off the calling thread, and initialize()
            // returns without waiting for them.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> enableIntegration(application));
        } catch (Exception exception) {
            AppLogger.error("firebase", "firebase app call init err:" + exception.getMessage());
            TrackerManager.getInstance().trackText("Firebase", "初始化失败!,检查原因", LogLevel.ERROR, exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * Returns true once initialize() has set the flag. Before that, it returns true only when
     * g.d() is non-empty.
     */
    public static boolean isReady() {
        if (!initialized) {
            AppContext.getApplication();
            if (g.d().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isIntegrationEnabled() {
        return integrationEnabled;
    }

    /**
     * Keeps only a token from a successful task that is non-null and non-empty. That token is
     * written under the preference key fb_push_token and forwarded to AppsflyerTrack. A failed
     * task is dropped without logging.
     */
    private static void saveToken(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            String token = task.getResult();
            AppLogger.info("firebase", "FCM 激活成功，当前有效 fb_push_token: " + token);

            AppPreferences.instance.load();
            if (!TextUtils.isEmpty(token)) {
                AppPreferences.instance.putString("fb_push_token", token);
                AppsflyerTrack.updateUninstallToken(token);
            }
        }
    }

    private static void enableFirebaseServices(Context context) {
        try {
            // The same GRANTED status is applied to analytics storage, ad storage, ad user data
            // and ad personalization.
            FirebaseAnalytics.ConsentStatus consentFlag = FirebaseAnalytics.ConsentStatus.GRANTED;
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentMap =
                    new EnumMap<>(FirebaseAnalytics.ConsentType.class);

            consentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, consentFlag);
            consentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, consentFlag);
            consentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, consentFlag);
            consentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, consentFlag);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.setConsent(consentMap);
            firebaseAnalytics.a.zza(true);
            TrackerManager.getInstance().trackText("Firebase", "analytics初始化成功", LogLevel.NORMAL, "");

            // Messaging errors are caught here rather than by the outer catch. A messaging failure
            // is tracked on its own, and the method still logs full enablement.
            try {
                FirebaseMessaging messaging;
                // Both lookups hold the FirebaseMessaging class lock while fetching the instance
                // for g.e().
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(g.e());
                }
                messaging.f();
                FirebaseMessaging firebaseMessaging;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance(g.e());
                }

                k8.a_2 tokenWrapper = firebaseMessaging.b;
                Task messageTask;

                // If b is non-null, its token task is used. Otherwise a() runs through h.execute,
                // and its return value or thrown exception completes a TaskCompletionSource.
                // Either way there is a Task to attach the listener to.
                if (tokenWrapper != null) {
                    messageTask = tokenWrapper.getTokenTask();
                } else {
                    TaskCompletionSource<String> taskCompletionSource = new TaskCompletionSource<>();
                    Runnable runnable = () -> {
                        try {
                            taskCompletionSource.setResult(firebaseMessaging.a());
                        } catch (Exception e) {
                            taskCompletionSource.setException(e);
                        }
                    };
                    firebaseMessaging.h.execute(runnable);
                    messageTask = taskCompletionSource.getTask();
                }

                messageTask.addOnCompleteListener(new android.support.v4.media.a_2(15));
                TrackerManager.getInstance().trackText("Firebase", "messaging初始化成功", LogLevel.NORMAL, "");

            } catch (Throwable throwable) {
                TrackerManager.getInstance().trackText("Firebase", "messaging初始化失败", LogLevel.ERROR, throwable.getMessage());
                AppLogger.error("firebase", "激活 FCM 异常: " + throwable.getMessage());
            }

            AppLogger.info("firebase", "firebase integration completely enabled in background thread.");
        } catch (Exception exception) {
            AppLogger.error("firebase", "firebase bg enable error: " + exception.getMessage());
            TrackerManager.getInstance().trackText("Firebase", "模块初始化失败", LogLevel.ERROR, exception.getMessage());
        } finally {
            // Runs after success and after any caught exception, so isIntegrationEnabled() becomes
            // true whatever the outcome.
            integrationEnabled = true;
        }
    }
}
