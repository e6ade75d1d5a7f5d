/*
 * Looks up a notification channel by a fixed id and enqueues job work items.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

public final class l_2 {

    public static NotificationChannel c(NotificationManager notificationManager) {
        // Returns null if no channel with this id has been created.
        return notificationManager.getNotificationChannel("push_default");
    }

    public static void g(JobScheduler jobScheduler, JobInfo job, JobWorkItem work) {
        // Adds the work to a pending job with the same id, or schedules the job if there is none.
        jobScheduler.enqueue(job, work);
    }
}
