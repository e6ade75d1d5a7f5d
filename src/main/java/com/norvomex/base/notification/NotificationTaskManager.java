/*
 * Keeps two in-memory maps of NotificationData keyed by id: regular tasks and boot tasks. Each map
 * is stored as JSON in a cache file named notify.cfb or boot_notify.cfb. A start method that finds
 * its map empty only starts an asynchronous load, so tasks run on a later call. Once the map has
 * entries, startTasks shows the due tasks and startBootTasks shows all boot tasks. addTask and
 * removeTask first read the file synchronously if it has not been loaded, then change the map and
 * write the whole map back. The loaded flags keep a file from being merged after the map was
 * already loaded or cleared.
 */
package com.norvomex.base.notification;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norvomex.base.util.AppUtil;

import core.AppContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class NotificationTaskManager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile NotificationTaskManager INSTANCE;

    private Map<String, NotificationData> tasks;
    private Map<String, NotificationData> bootTasks;
    /**
     * The loaded flags become true once a file has been read or its map cleared. Both the
     * synchronous load and the async callbacks check them before merging file contents.
     */
    private boolean tasksLoaded;
    private boolean bootTasksLoaded;

    private NotificationTaskManager() {
        this.tasks = new HashMap<>();
        this.bootTasks = new HashMap<>();
    }

    public static NotificationTaskManager getInstance() {
        if (INSTANCE == null) {
            synchronized (NotificationTaskManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NotificationTaskManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Merges the parsed entries into bootTasks without removing existing ones; when an id is in
     * both, the file's value wins.
     */
    private void parseBootTasks(String name) {
        try {
            Map<String, NotificationData> typedMap = JSON.parseObject(name,
                    new BootTaskMapTypeReference(this));
            if (typedMap != null) {
                bootTasks.putAll(typedMap);
            }
            // Set only after a successful parse, so a parse exception leaves the flag false and a
            // later startBootTasks callback parses again.
            bootTasksLoaded = true;
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    private void parseTasks(String name) {
        try {
            Map<String, NotificationData> typedMap = JSON.parseObject(name,
                    new TaskMapTypeReference(this));
            if (typedMap != null) {
                tasks.putAll(typedMap);
            }
            tasksLoaded = true;
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    /**
     * Serializes the entire chosen map and hands it to AppUtil.writeCacheFile under the file name
     * the read paths use. Any exception is ignored, so the change then exists only in memory.
     */
    private void persistTasks(Context context, boolean isBoot) {
        try {
            // 真正保存json数据
            AppContext.get();
            if (isBoot) {
                AppUtil.writeCacheFile("boot_notify.cfb", JSON.toJSONString(bootTasks));
            } else {
                AppUtil.writeCacheFile("notify.cfb", JSON.toJSONString(tasks));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads the stored map first so that writing it back keeps the tasks saved earlier. A task
     * with an existing id replaces the old one; a null notificationData throws inside the try and
     * the call does nothing.
     */
    public void addTask(final Context context, final NotificationData notificationData,
                        final boolean isBoot) {
        try {
            Log.e("TAG", "task added:" + notificationData.id);
            loadCachedTasks(context, isBoot);
            if (isBoot) {
                bootTasks.put(notificationData.id, notificationData);
                persistTasks(context, true);
            } else {
                tasks.put(notificationData.id, notificationData);
                persistTasks(context, false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the cache file that startTasks or startBootTasks has not loaded yet, so a change made
     * before that keeps the stored tasks when the map is written back.
     */
    private void loadCachedTasks(Context context, boolean isBoot) {
        // The flag is set even when the file is missing or parsing fails, so this synchronous read
        // happens at most once per map.
        if (isBoot && !bootTasksLoaded) {
            parseBootTasks(readCacheFile(context, "boot_notify.cfb"));
            bootTasksLoaded = true;
        } else if (!isBoot && !tasksLoaded) {
            parseTasks(readCacheFile(context, "notify.cfb"));
            tasksLoaded = true;
        }
    }

    /**
     * Returns the whole file decoded as UTF-8, or null when the file does not exist or any read
     * error occurs. Reading in 4096-char chunks keeps line breaks, so the text comes back
     * unchanged.
     */
    private String readCacheFile(Context context, String name) {
        try {
            File file = new File(context.getCacheDir(), name);
            if (!file.exists()) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(file), StandardCharsets.UTF_8))) {
                char[] buffer = new char[4096];
                int count;
                while ((count = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, count);
                }
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An empty map only triggers an async read here, and the callback skips parsing if the map was
     * loaded or cleared in the meantime. The boot notifications appear on a later call, once the
     * map has entries.
     */
    public void startBootTasks(Context context) {
        try {
            if (bootTasks.isEmpty()) {
                try {
                    // Same cache-directory location that readCacheFile uses.
                    String fileName = context.getCacheDir().getAbsolutePath() + File.separator
                            + "boot_notify.cfb";
                    // 读配置文件
                    AppUtil.readFileAsync(fileName, s -> { if (!bootTasksLoaded) parseBootTasks(s); });
                } catch (Exception e) {
                    Log.e("TAG", e.getMessage());
                    e.printStackTrace();
                }
            } else {
                // Boot tasks have no trigger-time check. Every entry is shown on each call and
                // stays in the map.
                runBootTasks(context);
            }
        } catch (Exception ignored) {
        }
    }

    public void startTasks(Context context) {
        try {
            // As in startBootTasks, an empty map only starts loading; due tasks are handled on the
            // next call.
            if(tasks.isEmpty()) {
                try {
                    String fileName = context.getCacheDir().getAbsolutePath() + File.separator
                            + "notify.cfb";
                    // 读配置文件
                    AppUtil.readFileAsync(fileName, s -> { if (!tasksLoaded) parseTasks(s); });
                } catch (Exception e) {
                    Log.e("TAG", e.getMessage());
                    e.printStackTrace();
                }
            } else {
                runDueTasks(context);
            }
        } catch (Exception e) {
            Log.e("TAG", "ALARM Checked:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Clearing counts as loaded, so neither a pending async read nor loadCachedTasks brings the
     * old file entries back. The empty map is then written out.
     */
    public void clearTasks(Context context, boolean isBoot) {
        try {
            if (isBoot) {
                bootTasks.clear();
                bootTasksLoaded = true;
                persistTasks(context, true);
            } else {
                tasks.clear();
                tasksLoaded = true;
                persistTasks(context, false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads first for the same reason as addTask, so removing one id does not wipe the other
     * stored tasks from the file. An unknown id still rewrites the file with its content
     * unchanged.
     */
    public void removeTask(final Context context, final String taskId, final boolean isBoot) {
        try {
            loadCachedTasks(context, isBoot);
            if (isBoot) {
                bootTasks.remove(taskId);
                persistTasks(context, true);
            } else {
                tasks.remove(taskId);
                persistTasks(context, false);
            }
        } catch (Exception ignored) {
        }
    }

    private void runBootTasks(Context context) {
        try {
            String[] keys = bootTasks.keySet().toArray(new String[0]);
            for (String key : keys) {
                if (bootTasks.containsKey(key)) {
                    LocalNotificationUtil.show(context, bootTasks.get(key));
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void runDueTasks(final Context context) {
        boolean modified = false;
        try {
            // Loops over a copy of the keys because the loop removes entries, which would throw
            // ConcurrentModificationException if done while iterating keySet directly.
            String[] keys = tasks.keySet().toArray(new String[0]);
            long currentTime = System.currentTimeMillis();
            Log.e("TAG", "start Checked:" + keys.length);
            for (String key : keys) {
                if (tasks.containsKey(key)) {
                    NotificationData notificationData = tasks.get(key);
                    if (notificationData != null) {
                        long triggerTime = notificationData.triggerTime;
                        // A task counts as due from five minutes before its trigger time onward.
                        // With currentTime 1,000,000 and triggerTime 1,200,000, the gap of 200,000
                        // ms is within 300,000, so the task is shown now.
                        boolean isDue = currentTime >= triggerTime
                                || triggerTime - currentTime <= 5 * 60 * 1000;
                        if (isDue) {
                            if (notificationData.repeatable) { // repeatable task
                                // Reschedules from the current time, not the old trigger time.
                                // With interval 3,600,000 and currentTime 1,000,000, the next
                                // trigger is 4,600,000, so an early or late check shifts the
                                // schedule.
                                notificationData.triggerTime = currentTime + notificationData.interval;
                            } else {
                                // One-shot tasks leave the map before being shown, so a later call
                                // cannot show them twice.
                                tasks.remove(key);
                            }
                            modified = true;
                            LocalNotificationUtil.show(context, notificationData);
                            modified = true;
                        }
                        Log.e("TAG",
                                "task Checked:" + key + "; status=" + isDue);
                    } else {
                        // 删除空数据
                        tasks.remove(key);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "ALARM Checked:" + e.getMessage());
            e.printStackTrace();
        }

        // The file is written once after the loop, and only when some task was shown. Removing a
        // null entry alone does not set modified, so that removal is only saved with the next
        // write.
        if (modified) {
            persistTasks(context, false);
        }
    }
}
