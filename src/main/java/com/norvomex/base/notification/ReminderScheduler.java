/*
 * Sets up separate wake-ups for the reminder checks: a one-shot alarm delivered to AlarmReceiver
 * 15 minutes ahead, a unique 15-minute periodic WorkManager job, and a persisted JobScheduler job
 * for NotifyJobService. startAll requests all three. A one-time WorkManager request with a given
 * delay can also be queued. Each scheduling method swallows its own errors, so a failure in one
 * does not stop the others from being scheduled.
 */
package com.norvomex.base.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import common.AppLogger;

import java.util.concurrent.TimeUnit;

public class ReminderScheduler {
    /**
     * Job ids and alarm request codes are separate namespaces, so sharing the value does not make
     * them collide.
     */
    private static final int JOB_ID = 10011;
    private static final int ALARM_REQUEST_CODE = 10011;
    private static final String ALARM_ACTION = "com.notification.alarm.reminder";

    public static void scheduleAlarm(Context context) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setAction(ALARM_ACTION);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // 15分钟后触发
            long intervalMillis = 15 * 60 * 1000;
            // Cancelling first means each call restarts the 15-minute wait instead of keeping an
            // earlier, sooner alarm. setAndAllowWhileIdle lets it fire during Doze but at an
            // inexact time.
            alarmManager.cancel(pendingIntent); // 取消已有的AlarmManager
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + intervalMillis, pendingIntent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each call enqueues a separate, non-unique request, so repeated calls queue several runs.
     */
    public static void scheduleOneTimeWork(Context context, long minimumDelay) {
        try {
            OneTimeWorkRequest oneTimeWorkRequest =
                    new OneTimeWorkRequest.Builder(OneTimeReminderWorker.class)
                            .setInitialDelay(minimumDelay, TimeUnit.MILLISECONDS)
                            .build();
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
        } catch (Throwable ignored) {
        }
    }

    public static void schedulePeriodicWork(Context context) {
        try {
            // 15分钟周期触发
            PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(PeriodicReminderWorker.class, 15,
                    TimeUnit.MINUTES) // 设置周期间隔为15分钟
                    .setInitialDelay(10, TimeUnit.SECONDS) // 可选：设置首次延迟时间
                    .build();
            // KEEP leaves an already enqueued work with this name untouched, so repeated calls do
            // not reset its schedule. 15 minutes is WorkManager's minimum period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("notify_periodic_work",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicWorkRequest);
        } catch (Throwable ignored) {
        }
    }

    public static void startAll(Context context) {
        try {
            scheduleAlarm(context);
            schedulePeriodicWork(context);
            scheduleJob(context);
        } catch (Exception e) {
            AppLogger.log("notification", "start notification task failed:" + e.getMessage());
        }
    }

    public static void scheduleJob(Context context) {
        try {
            ComponentName componentName = new ComponentName(context, NotifyJobService.class);

            // The job runs between 5 and 10 minutes after scheduling. setPersisted needs the
            // RECEIVE_BOOT_COMPLETED permission, and without it the failure is swallowed below.
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, componentName)
                    .setPersisted(true) // 设备重启后仍然保留任务
                    .setMinimumLatency(5 * 60 * 1000) // 最小延迟5分钟
                    .setOverrideDeadline(10 * 60 * 1000); // 最迟10分钟内执行

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Cancelling by JOB_ID first means each call restarts the 5–10 minute window, leaving
            // only one pending job for this id.
            jobScheduler.cancel(JOB_ID);
            jobScheduler.schedule(builder.build());
        } catch (Throwable ignored) {
        }
    }

}
