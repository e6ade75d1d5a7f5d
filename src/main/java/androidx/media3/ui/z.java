package androidx.media3.ui;

/**
 * Merged lambda: kind 0 is the no-op a surface sync group runs once the surface is ready.
 */
public final class z implements Runnable {
    private final int kind;

    public z(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
