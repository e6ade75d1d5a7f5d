/*
 * Subclasses fastjson's TypeReference to capture Map<String, NotificationData>, so
 * NotificationTaskManager can parse the regular task JSON into typed entries.
 */
package com.norvomex.base.notification;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

// 定义一个Map<String, NotificationData>的类型引用
class TaskMapTypeReference extends TypeReference<Map<String, NotificationData>> {
    final NotificationTaskManager taskManager;

    public TaskMapTypeReference(NotificationTaskManager manager) {
        super();
        this.taskManager = manager;
    }
}
