package com.norvomex.base.notification;

/**
 * One local notification task: what LocalNotificationUtil shows (title, content, icons and pictures
 * from the assets, big text, tap action) and when NotificationTaskManager runs it. Kept in the task
 * cache files as JSON, so the fields are public and there is a no-argument constructor.
 */
public class NotificationData {
    /** Key of the task in its map. */
    public String id;
    /** Passed to the launch activity as the "notification_action" extra. */
    public String action;
    public String title;
    public String content;
    public boolean autoCancel;
    public String largeIconPath;
    public String smallIconPath;
    public String bigPicturePath;
    public String bigText;
    /** Wall-clock time in milliseconds at which a timed task is due. */
    public long triggerTime;
    /** A repeatable task is kept after it runs and is due again interval milliseconds later. */
    public boolean repeatable;
    public long interval;

    public NotificationData() {
    }
}
