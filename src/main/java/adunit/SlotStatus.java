package adunit;

/**
 * IDLE, LOADING and READY come from the host's inventory; SHOWING and DISABLED are set by the
 * scheduler.
 */
public enum SlotStatus {
    IDLE,
    LOADING,
    READY,
    SHOWING,
    DISABLED
}
