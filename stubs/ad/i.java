// Stand-in for the media3 copy shaded into an ad SDK (obfuscated, not rebuilt): the runnable a player runs
// when one of its pending operations completes.
package ad;

public class i implements Runnable {
    private final Runnable action;

    public i(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
