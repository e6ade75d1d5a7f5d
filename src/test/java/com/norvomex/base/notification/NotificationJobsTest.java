/*
 * Covers local notifications end to end. Tasks added to NotificationTaskManager are written by
 * Schedulers.ioExecutor to notify.cfb (timed tasks) and boot_notify.cfb (boot tasks). A new
 * process is simulated by clearing the manager's singleton, so stored tasks are read back from
 * those files. Due tasks are shown through NotificationManager, and the shadow records them.
 * ReminderScheduler.startAll sets an alarm, a unique periodic work and persisted job 10011. Firing
 * the alarm, running the job or running the periodic work each shows the due tasks and queues a
 * one-time work. AppLauncher.runDueJobs stands in for the job scheduler that runs those one-time
 * works.
 */
package com.norvomex.base.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvomex.app.AppLauncher;
import com.norvomex.base.R;
import com.norvomex.base.util.rx.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import core.AppContext;

/**
 * Local notifications: the timed and boot task maps NotificationTaskManager keeps in its cache
 * files, ReminderScheduler's alarm, works and job, and what each of them runs when it fires.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    private Application app;
    /**
     * Records every notification posted in this test; the assertions count and read through it.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        // Resets androidx.startup's and WorkManager's statics and creates the manifest's
        // providers, so WorkManager.getInstance works for the tests that schedule work.
        AppLauncher.startProviders(app);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Each test starts with no tasks held in memory.
        freshProcess();
    }

    /** A new process: the task manager starts with empty maps. */
    private static void freshProcess() throws Exception {
        // With INSTANCE null, the next getInstance builds a new manager, which has to read the
        // cache files before it knows the stored tasks.
        Field instance = NotificationTaskManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Lets the cache file writes and reads run, and their results reach the main thread. */
    private static void drain() throws Exception {
        // Waiting on an empty task relies on the io executor running tasks in the order they were
        // submitted, so writes and reads queued earlier have finished. Idling the main looper then
        // runs whatever they posted back.
        Schedulers.ioExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject cacheFile(String name) throws Exception {
        // Each file is a JSON object keyed by task id; its values are the stored task fields.
        File file = new File(app.getCacheDir(), name);
        return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Title and content are built from the id, so an assertion can tell which task was shown. A
     * triggerTime of 0 is already past, so such a task is due at once.
     */
    private static NotificationData task(String id, long triggerTime) {
        NotificationData data = new NotificationData();
        data.id = id;
        data.title = "title " + id;
        data.content = "content " + id;
        data.triggerTime = triggerTime;
        return data;
    }

    @Test
    public void tasksAreAddedRemovedAndClearedInTheirCacheFiles() throws Exception {
        NotificationTaskManager manager = NotificationTaskManager.getInstance();
        // An hour ahead, so none of these timed tasks runs during the test.
        long later = System.currentTimeMillis() + 3600_000L;
        manager.addTask(app, task("t1", later), false);
        manager.addTask(app, task("t2", later), false);
        manager.addTask(app, task("b1", 0), true);
        // A null task is ignored; the file still holds only t1 and t2.
        manager.addTask(app, null, false);
        drain();
        assertEquals(2, cacheFile("notify.cfb").size());
        assertEquals("title t2", cacheFile("notify.cfb").getJSONObject("t2").getString("title"));
        assertTrue(cacheFile("boot_notify.cfb").containsKey("b1"));

        manager.removeTask(app, "t1", false);
        drain();
        assertEquals(1, cacheFile("notify.cfb").size());
        assertTrue(cacheFile("notify.cfb").containsKey("t2"));

        // true selects the boot map only; the timed file keeps t2.
        manager.clearTasks(app, true);
        drain();
        assertTrue(cacheFile("boot_notify.cfb").isEmpty());
        assertEquals(1, cacheFile("notify.cfb").size());

        // after a restart, a task added before startTasks has read the file keeps the stored one
        freshProcess();
        // t3 is added before startTasks has run. The file still ends with t2 and t3, so the stored
        // map is merged rather than overwritten.
        NotificationTaskManager.getInstance().addTask(app, task("t3", later), false);
        drain();
        assertEquals(2, cacheFile("notify.cfb").size());
    }

    @Test
    public void tasksReadBackFromTheFileRunWhenDue() throws Exception {
        long now = System.currentTimeMillis();
        // This task was due a second ago. It repeats every 24 h, so it is rescheduled rather than
        // dropped.
        NotificationData due = task("daily", now - 1000);
        due.bigText = "the long text";
        due.action = "open_daily";
        due.autoCancel = true;
        due.repeatable = true;
        due.interval = 24 * 3600_000L;
        NotificationTaskManager.getInstance().addTask(app, due, false);
        NotificationTaskManager.getInstance().addTask(app, task("later", now + 3600_000L), false);
        drain();

        freshProcess();
        NotificationTaskManager manager = NotificationTaskManager.getInstance();
        manager.startTasks(app);
        drain();
        assertEquals("the first pass only reads the file", 0, notifications.size());

        // The second pass works on the map read from the file: only daily is due, and later keeps
        // waiting.
        manager.startTasks(app);
        drain();
        List<Notification> shown = notifications.getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("title daily", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("content daily", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("the long text", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The SDK's own notification icon is used as the small icon.
        assertEquals(R.drawable.icon_notification, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The task's action travels as the notification_action extra of the intent the
        // notification opens.
        assertEquals("open_daily",
                shadowOf(n.contentIntent).getSavedIntent().getStringExtra("notification_action"));

        // the repeatable task stays, due again one interval after this run; the later one waits
        JSONObject saved = cacheFile("notify.cfb");
        assertEquals(2, saved.size());
        // now was read before the task ran, so the new trigger time is at least now plus one
        // interval.
        assertTrue(saved.getJSONObject("daily").getLongValue("triggerTime") >= now + due.interval);
    }

    @Test
    public void bootTasksAreShownAtBootOnEveryRunAndKept() throws Exception {
        NotificationTaskManager.getInstance().addTask(app, task("welcome", 0), true);
        drain();
        freshProcess();
        // the device boots: the manifest's receiver reads the boot tasks, then shows them
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        drain();
        assertEquals(0, notifications.size());
        // The boot tasks are shown only after a delay on the main looper of at most a second of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, notifications.size());
        assertEquals("title welcome",
                notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        manager().cancelAll();
        // The boot map is already loaded in this process, so a call with no idle or drain shows
        // the task again. Boot tasks are kept after they are shown.
        NotificationTaskManager.getInstance().startBootTasks(app);
        assertEquals(1, notifications.size());
    }

    @Test
    public void incompleteDataStillShowsANotification() throws Exception {
        // Only an id and image paths that do not exist are set.
        NotificationData data = new NotificationData();
        data.id = "bare";
        data.largeIconPath = "missing/large.png";
        data.smallIconPath = "missing/small.png";
        data.bigPicturePath = "missing/picture.png";
        NotificationTaskManager.getInstance().addTask(app, data, false);
        NotificationTaskManager.getInstance().startTasks(app);

        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        // Missing text stays null. Missing images give no large icon and no style template, and
        // the default small icon still applies.
        assertNull(n.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertNull(n.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.icon_notification, n.getSmallIcon().getResId());
        assertNull(n.getLargeIcon());
        assertNull(n.extras.getString(Notification.EXTRA_TEMPLATE));
        drain();
        // The task is not repeatable, so it is dropped from the file once it has been shown.
        assertTrue("a one-shot task is gone after it ran", cacheFile("notify.cfb").isEmpty());
    }

    @Test
    public void startAllSchedulesTheAlarmThePeriodicWorkAndTheJob() throws Exception {
        long now = System.currentTimeMillis();
        ReminderScheduler.startAll(app);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm is an RTC_WAKEUP alarm set at least 15 minutes ahead, and it is aimed at
        // AlarmReceiver.
        assertTrue(alarm.getTriggerAtMs() >= now + 15 * 60_000L);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        List<WorkInfo> periodic = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("notify_periodic_work").get();
        assertEquals(1, periodic.size());
        assertEquals(WorkInfo.State.ENQUEUED, periodic.get(0).getState());
        // WorkManager tags each work with its worker's class name, which is how the periodic
        // reminder is recognised here.
        assertTrue(periodic.get(0).getTags().contains(PeriodicReminderWorker.class.getName()));

        // Job 10011 is persisted, so it stays across a reboot, and it runs in NotifyJobService.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(10011);
        assertNotNull(job);
        assertTrue(job.isPersisted());
        assertEquals(NotifyJobService.class.getName(), job.getService().getClassName());

        // Only this call queues a one-time work; startAll by itself queues none.
        ReminderScheduler.scheduleOneTimeWork(app, 60_000L);
        List<WorkInfo> once = WorkManager.getInstance(app)
                .getWorkInfosByTag(OneTimeReminderWorker.class.getName()).get();
        assertEquals(1, once.size());
        assertEquals(WorkInfo.State.ENQUEUED, once.get(0).getState());
    }

    @Test
    public void theAlarmTheJobAndTheWorksEachShowTheDueTasks() throws Exception {
        NotificationTaskManager manager = NotificationTaskManager.getInstance();
        ReminderScheduler.startAll(app);

        // Each source follows the same pattern: a task due at once is added, the source is fired,
        // and exactly that task must show. assertShownOnce clears the tray afterwards, so the next
        // count starts at zero.
        manager.addTask(app, task("by_alarm", 0), false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertShownOnce("title by_alarm");

        manager.addTask(app, task("by_job", 0), false);
        // onStartJob returns false, so the job's work is done before it returns; it accepts null
        // parameters.
        assertFalse(Robolectric.setupService(NotifyJobService.class).onStartJob(null));
        assertShownOnce("title by_job");

        manager.addTask(app, task("by_periodic", 0), false);
        // doWork is called directly on the built worker, outside WorkManager's scheduling.
        TestWorkerBuilder.from(app, PeriodicReminderWorker.class, Executors.newSingleThreadExecutor()).build().doWork();
        assertShownOnce("title by_periodic");

        // the alarm, the job and the periodic work each leave a one-time pass behind them, which
        // WorkManager has the job scheduler run when due
        List<WorkInfo> once = WorkManager.getInstance(app)
                .getWorkInfosByTag(OneTimeReminderWorker.class.getName()).get();
        // Three works: one each left by the alarm, the job and the periodic work.
        assertEquals(3, once.size());
        manager.addTask(app, task("by_one_time", 0), false);
        // runDueJobs counts a job's latency from when it first sees the job. This first call only
        // stamps the pending jobs, and nothing is shown because the one-time work's job still has
        // latency left.
        AppLauncher.runDueJobs();
        assertEquals(0, notifications.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After ten seconds of looper time the latency has passed, and this call runs
        // WorkManager's job, which shows the task.
        AppLauncher.runDueJobs();
        assertShownOnce("title by_one_time");
        assertEquals(WorkInfo.State.SUCCEEDED,
                WorkManager.getInstance(app).getWorkInfoById(once.get(0).getId()).get().getState());
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void assertShownOnce(String title) {
        // Exactly one notification must be showing, with this title. All are then cancelled so the
        // next check counts only new ones.
        assertEquals(1, notifications.size());
        assertEquals(title, notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        manager().cancelAll();
    }
}
