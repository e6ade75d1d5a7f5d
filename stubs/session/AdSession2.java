// Stand-in for an obfuscated ad SDK session (renamed, not rebuilt): the listener type the glue implements.
package session;

public final class AdSession2 {
    private AdSession2() {
    }

    public interface Listener {
    }
}
