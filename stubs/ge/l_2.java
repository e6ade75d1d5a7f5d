// Stand-in for an ad SDK's obfuscated internals (not rebuilt): s() runs its pending step once.
package ge;

public class l_2 {
    public Runnable pending;

    public void s() {
        Runnable step = pending;
        pending = null;
        if (step != null) {
            step.run();
        }
    }
}
