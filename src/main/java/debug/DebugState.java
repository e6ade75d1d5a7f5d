package debug;

/** Whether the SDK runs with debug logging; kept in step with the logger's sink. */
public final class DebugState {
    public static final DebugState instance = new DebugState();

    public volatile boolean enabled;

    private DebugState() {
    }
}
