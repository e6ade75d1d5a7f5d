// Stand-in for the datatransport runtime (not served) under a renamed package: the synchronization guard.
package guard;

public final class Guard {
    private Guard() {
    }

    /** Work run inside the guard. */
    public interface Section {
        Object execute();
    }
}
