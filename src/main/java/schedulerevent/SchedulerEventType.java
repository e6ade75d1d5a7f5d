package schedulerevent;

/**
 * What made the scheduler run a pass; its lower-case name is reported as the action's trigger.
 */
public enum SchedulerEventType {
    START,
    TICK,
    RETRY,
    REFRESH,
    RESUME,
    SLOT_SHOWN,
    MEMORY_PRESSURE
}
