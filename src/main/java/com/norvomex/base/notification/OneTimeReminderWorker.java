/*
 * WorkManager runs doWork on a background thread. It sets the application context before the task
 * manager is used, then makes one startTasks pass.
 */
package com.norvomex.base.notification;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.AppContext;

/**
 * One delayed pass over the timed tasks (ReminderScheduler.scheduleOneTimeWork): runs the due ones.
 */
public class OneTimeReminderWorker extends Worker {

    public OneTimeReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        AppContext.setApplication((Application) context);
        NotificationTaskManager.getInstance().startTasks(context);
        // Success is returned whatever startTasks did, so WorkManager never retries this work.
        return Result.success();
    }
}
