// Stand-in for an obfuscated ad SDK lifecycle job (renamed, not rebuilt) that BidMachine's activity tracker posts
// when an activity pauses.
package callbacks;

public final class LifecycleTask implements Runnable {
    private final int kind;

    public LifecycleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
