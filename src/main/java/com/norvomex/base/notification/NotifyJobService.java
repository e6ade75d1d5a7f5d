package com.norvomex.base.notification;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;

import core.AppContext;

/**
 * The persisted job ReminderScheduler.scheduleJob sets: runs the due timed tasks, also after a
 * reboot.
 */
public class NotifyJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        AppContext.setApplication((Application) getApplicationContext());
        NotificationTaskManager.getInstance().startTasks(this);
        // The first pass in a new process only reads the cache file; a second pass runs its tasks.
        ReminderScheduler.scheduleOneTimeWork(this, 10 * 1000);
        // The work is done here: nothing keeps the job running.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
