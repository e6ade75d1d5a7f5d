package com.norvomex.base.notification;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import core.AppContext;

/**
 * Receives the reminder alarm ReminderScheduler.scheduleAlarm sets and runs the due timed tasks;
 * at boot it shows the boot tasks.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String ALARM_ACTION = "com.notification.alarm.reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AppContext.setApplication((Application) context.getApplicationContext());
            // The first pass reads the boot tasks' cache file; a second pass once it is read shows them.
            NotificationTaskManager.getInstance().startBootTasks(context);
            PendingResult pending = goAsync();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                NotificationTaskManager.getInstance().startBootTasks(context);
                pending.finish();
            }, 1000);
            return;
        }
        if (intent == null || !ALARM_ACTION.equals(intent.getAction())) {
            return;
        }
        AppContext.setApplication((Application) context.getApplicationContext());
        NotificationTaskManager.getInstance().startTasks(context);
        // In a process started by the alarm the first pass only reads the cache file; a second
        // pass shortly after runs the tasks it read.
        ReminderScheduler.scheduleOneTimeWork(context, 10 * 1000);
    }
}
