// Stand-in for the media3 copy shaded into an ad SDK (obfuscated, not rebuilt): a releasable component holder.
package fe;

public final class e {
    private e() {
    }

    public interface b {
        void release();
    }
}
