/*
 * Decides, at most once per exit, whether the app's previous process ended abnormally while it was
 * foreground or visible. checkAbnormalExit takes the first ApplicationExitInfo whose process name
 * equals the package name. It then runs that record through an age window, a persisted consumed
 * timestamp, an importance filter and a reason mapping, in that order. Only when all of them pass
 * is the exit's timestamp stored in private preferences and a reported ExitResult returned. Every
 * other path, including any thrown error, returns the shared empty result.
 */
package com.norvomex.alnolix.runtime;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.system.OsConstants;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.f0;

import java.util.List;

public final class PreviousProcessExitGuard {

    private static final String TAG = "hoho";
    private static final String PREFS_NAME = "ivy_ad_strategy";
    private static final String CONSUMED_EXIT_TIMESTAMP_KEY = "consumed_abnormal_exit_timestamp";

    private PreviousProcessExitGuard() {
    }

    @NonNull
    public static ExitResult checkAbnormalExit(@Nullable Context context, long sessionTimeoutMs) {
        // ApplicationExitInfo exists only from API level 30, so older devices and a null context
        // get the empty result.
        if (context == null || Build.VERSION.SDK_INT < 30) {
            return ExitResult.empty();
        }
        try {
            ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return ExitResult.empty();
            }
            List<ApplicationExitInfo> exitInfos = f0.f(activityManager, context.getPackageName());
            ApplicationExitInfo exitInfo = findExitInfoForProcess(exitInfos, context.getPackageName());
            if (exitInfo == null || !isWithinWindow(exitInfo.getTimestamp(), sessionTimeoutMs)) {
                return ExitResult.empty();
            }

            SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            long consumedTimestamp = preferences.getLong(CONSUMED_EXIT_TIMESTAMP_KEY, 0L);
            // An exit at or before the stored timestamp was already reported, and the default 0
            // means none has been reported yet; the importance check then drops exits of processes
            // that were not at least visible.
            if (exitInfo.getTimestamp() <= consumedTimestamp || !isPerceptibleImportance(exitInfo)) {
                return ExitResult.empty();
            }

            String reason = describeExitReason(exitInfo);
            if (reason == null) {
                return ExitResult.empty();
            }

            // For example, an ANR at importance 100 with status 0 yields anr_100_0.
            String reasonWithExtra = reason + "_" + exitInfo.getImportance() + "_" + exitInfo.getStatus();
            // commit writes synchronously, so the exit is marked consumed before returning and a
            // later check does not report it again.
            preferences.edit().putLong(CONSUMED_EXIT_TIMESTAMP_KEY, exitInfo.getTimestamp()).commit();
            Log.w(TAG, "PreviousProcessExitGuard matched abnormal exit, reason=" + reasonWithExtra
                    + ", timestamp=" + exitInfo.getTimestamp()
                    + ", importance=" + exitInfo.getImportance()
                    + ", status=" + exitInfo.getStatus());
            return ExitResult.of(exitInfo.getImportance(), exitInfo.getTimestamp(), reasonWithExtra);
        } catch (Throwable throwable) {
            Log.w(TAG, "PreviousProcessExitGuard check failed", throwable);
            return ExitResult.empty();
        }
    }

    /**
     * A null list gives null, and entries for other process names are skipped.
     */
    @Nullable
    private static ApplicationExitInfo findExitInfoForProcess(
            @Nullable List<ApplicationExitInfo> exitInfos,
            String processName
    ) {
        if (exitInfos == null) {
            return null;
        }
        for (ApplicationExitInfo info : exitInfos) {
            if (info != null && processName.equals(info.getProcessName())) {
                return info;
            }
        }
        return null;
    }

    /**
     * A non-positive timestamp fails and a non-positive timeout removes the age limit; otherwise
     * the wall-clock age must lie between 0 and sessionTimeoutMs inclusive. With a timeout of
     * 600000, an exit 300000 ms ago passes and one stamped in the future fails.
     */
    private static boolean isWithinWindow(long timestampMs, long sessionTimeoutMs) {
        if (timestampMs <= 0) {
            return false;
        }
        if (sessionTimeoutMs <= 0) {
            return true;
        }
        long ageMs = System.currentTimeMillis() - timestampMs;
        return ageMs >= 0 && ageMs <= sessionTimeoutMs;
    }

    /**
     * Lower importance means closer to the foreground, so foreground (100) and visible (200) pass
     * while service, cached and higher values fail.
     */
    private static boolean isPerceptibleImportance(@NonNull ApplicationExitInfo exitInfo) {
        return exitInfo.getImportance() <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    @Nullable
    private static String describeExitReason(@NonNull ApplicationExitInfo exitInfo) {
        switch (exitInfo.getReason()) {
            case ApplicationExitInfo.REASON_LOW_MEMORY:
                return "low_memory";
            case ApplicationExitInfo.REASON_CRASH_NATIVE:
                return "native_crash";
            case ApplicationExitInfo.REASON_ANR:
                return "anr";
            case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE:
                return "excessive_resource_usage";
            case ApplicationExitInfo.REASON_CRASH:
                return "java_crash";
            case ApplicationExitInfo.REASON_SIGNALED:
                // A SIGKILL counts as a possible low-memory kill only when the device cannot
                // report such kills itself; other signals map to null.
                if (!ActivityManager.isLowMemoryKillReportSupported()
                        && exitInfo.getStatus() == OsConstants.SIGKILL) {
                    return "possible_low_memory_sigkill";
                }
                return null;
            case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE:
                return "initialization_failure";
            // Reasons without a case here, such as user-requested or self-initiated exits, map to
            // null, and checkAbnormalExit then returns empty.
            default:
                return null;
        }
    }

    public static final class ExitResult {
        /**
         * One shared instance serves every unreported path: not reported, null reason, zero
         * timestamp and zero importance.
         */
        private static final ExitResult EMPTY = new ExitResult(false, null, 0L, 0);

        private final boolean reported;
        @Nullable
        private final String reason;
        private final long timestamp;
        private final int importance;

        private ExitResult(boolean reported, @Nullable String reason, long timestamp, int importance) {
            this.reported = reported;
            this.reason = reason;
            this.timestamp = timestamp;
            this.importance = importance;
        }

        @NonNull
        public static ExitResult of(int importance, long timestamp, @NonNull String reason) {
            return new ExitResult(true, reason, timestamp, importance);
        }

        @NonNull
        public static ExitResult empty() {
            return EMPTY;
        }

        public boolean isReported() {
            return reported;
        }

        @Nullable
        public String getReason() {
            return reason;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getImportance() {
            return importance;
        }
    }
}
