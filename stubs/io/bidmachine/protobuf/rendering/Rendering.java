// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf.rendering, ad service, not
// served by any registry): the rendering template's enums and its event task buckets.
package io.bidmachine.protobuf.rendering;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.List;
import java.util.Map;

public final class Rendering {

    private Rendering() {
    }

    /**
     * Unlike a protobuf-generated enum, this stub enum has no getNumber or forNumber, so only its
     * constant names and declaration order are available; the same holds for every other enum in
     * this file.
     */
    public enum Orientation {
        ORIENTATION_UNSPECIFIED,
        ORIENTATION_PORTRAIT,
        ORIENTATION_LANDSCAPE
    }

    public enum CacheType {
        CACHE_TYPE_UNSPECIFIED,
        CACHE_TYPE_MEMORY,
        CACHE_TYPE_DISK
    }

    /**
     * A generated message class would extend GeneratedMessageV3 and offer getDefaultInstance and
     * newBuilder. This stub Phase, like ViewComponent, Layout and Constraint below, only holds
     * nested types and cannot be instantiated.
     */
    public static final class Phase {

        private Phase() {
        }

        public static final class ViewComponent {

            private ViewComponent() {
            }

            public enum ViewComponentType {
                VIEW_COMPONENT_TYPE_UNSPECIFIED,
                VIEW_COMPONENT_TYPE_IMAGE,
                VIEW_COMPONENT_TYPE_VIDEO,
                VIEW_COMPONENT_TYPE_TEXT,
                VIEW_COMPONENT_TYPE_WEB
            }

            public static final class Layout {

                private Layout() {
                }

                public static final class Constraint {

                    private Constraint() {
                    }

                    public enum Anchor {
                        ANCHOR_UNSPECIFIED,
                        ANCHOR_TOP,
                        ANCHOR_BOTTOM,
                        ANCHOR_START,
                        ANCHOR_END,
                        ANCHOR_CENTER
                    }
                }
            }
        }

        public static final class Event {

            private Event() {
            }

            public enum EventName {
                EVENT_NAME_UNSPECIFIED,
                EVENT_NAME_CLICK,
                EVENT_NAME_COMPLETE,
                EVENT_NAME_EXPAND,
                EVENT_NAME_MUTE,
                EVENT_NAME_UNMUTE
            }

            public static final class TaskBucket extends GeneratedMessageV3 {

                private static final TaskBucket DEFAULT_INSTANCE = new Builder().build();

                private TaskBucket(Map<String, Object> fields) {
                    super(fields);
                }

                public static TaskBucket getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public String getMode() {
                    return get("mode", "");
                }

                public List<String> getStateGroupsList() {
                    return list("stateGroups");
                }

                /**
                 * Only whole-list getters exist here. A generated message also has count and
                 * indexed getters, such as getBeforeTasksCount and getBeforeTasks(int), which this
                 * stub lacks.
                 */
                public List<Task> getBeforeTasksList() {
                    return list("beforeTasks");
                }

                public List<Task> getTasksList() {
                    return list("tasks");
                }

                public List<Task> getAfterTasksList() {
                    return list("afterTasks");
                }

                public String getAnimationTiming() {
                    return get("animationTiming", "");
                }

                public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

                    private Builder() {
                    }

                    public Builder setMode(String value) {
                        return set("mode", value);
                    }

                    public Builder addStateGroups(String value) {
                        return add("stateGroups", value);
                    }

                    public Builder addBeforeTasks(Task value) {
                        return add("beforeTasks", value);
                    }

                    public Builder addTasks(Task value) {
                        return add("tasks", value);
                    }

                    public Builder addAfterTasks(Task value) {
                        return add("afterTasks", value);
                    }

                    public Builder setAnimationTiming(String value) {
                        return set("animationTiming", value);
                    }

                    public TaskBucket build() {
                        return new TaskBucket(fields);
                    }
                }
            }

            public static final class Task extends GeneratedMessageV3 {

                private static final Task DEFAULT_INSTANCE = new Builder().build();

                private Task(Map<String, Object> fields) {
                    super(fields);
                }

                public static Task getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public TaskName getName() {
                    return get("name", TaskName.TASK_NAME_UNSPECIFIED);
                }

                public String getTarget() {
                    return get("target", "");
                }

                public String getValue() {
                    return get("value", "");
                }

                public String getAnimationEffect() {
                    return get("animationEffect", "");
                }

                public enum TaskName {
                    TASK_NAME_UNSPECIFIED,
                    TASK_NAME_TRACK,
                    TASK_NAME_OPEN,
                    TASK_NAME_NOTIFY_OPEN,
                    TASK_NAME_SKIP,
                    TASK_NAME_CLOSE,
                    TASK_NAME_MUTE,
                    TASK_NAME_UNMUTE,
                    TASK_NAME_REPEAT,
                    TASK_NAME_SHOW,
                    TASK_NAME_HIDE,
                    TASK_NAME_PROGRESS,
                    TASK_NAME_SCHEDULE,
                    TASK_NAME_START,
                    TASK_NAME_LOCK_VISIBILITY,
                    TASK_NAME_UNLOCK_VISIBILITY,
                    TASK_NAME_SIMULATE_CLICK,
                    TASK_NAME_PRIVACY_SHEET,
                    TASK_NAME_TOGGLE_STATE_GROUPS,
                    TASK_NAME_EXPAND,
                    TASK_NAME_COLLAPSE,
                    TASK_NAME_REQUEST_PERMISSION,
                    TASK_NAME_REPORT_CLICK,
                    TASK_NAME_PLAY,
                    TASK_NAME_PAUSE,
                    TASK_NAME_CHANGE_LAYOUT,
                    TASK_NAME_CHANGE_ACTIVITY
                }

                public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

                    private Builder() {
                    }

                    public Builder setName(TaskName value) {
                        return set("name", value);
                    }

                    public Builder setTarget(String value) {
                        return set("target", value);
                    }

                    public Builder setValue(String value) {
                        return set("value", value);
                    }

                    public Builder setAnimationEffect(String value) {
                        return set("animationEffect", value);
                    }

                    public Task build() {
                        return new Task(fields);
                    }
                }
            }
        }
    }
}
