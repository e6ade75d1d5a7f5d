package com.norvomex.base.notification;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.AppContext;

/**
 * The unique periodic work "notify_periodic_work" (every 15 minutes): runs the due timed tasks.
 */
public class PeriodicReminderWorker extends Worker {

    public PeriodicReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        AppContext.setApplication((Application) context);
        NotificationTaskManager.getInstance().startTasks(context);
        // The first pass in a new process only reads the cache file; a second pass runs its tasks.
        ReminderScheduler.scheduleOneTimeWork(context, 10 * 1000);
        return Result.success();
    }
}
