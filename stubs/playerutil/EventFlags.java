// Stand-in for a renamed copy of the player flag set (ad SDK, not rebuilt): the events of one iteration.
package playerutil;

public final class EventFlags {
    private final android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();

    public void add(int flag) {
        flags.put(flag, true);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
