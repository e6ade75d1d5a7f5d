/*
 * Pairs a runnable with a key and a label, with no logic of its own.
 */
package com.norvomex.appsflyer;

class PendingTask {
    final String taskKey;
    final String taskLabel;
    final Runnable task;

    public PendingTask(String taskKey, String taskLabel, Runnable task) {
        this.taskKey = taskKey;
        this.taskLabel = taskLabel;
        this.task = task;
    }
}
