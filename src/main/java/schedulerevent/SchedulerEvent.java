package schedulerevent;

/**
 * Asks the scheduler for one evaluation pass.
 */
public class SchedulerEvent {
    private final SchedulerEventType type;

    public SchedulerEvent(SchedulerEventType type) {
        this.type = type;
    }

    public SchedulerEventType getType() {
        return type;
    }
}
