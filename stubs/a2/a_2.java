// Stand-in for Facebook SDK internals (not rebuilt): a2.b's background job, renamed a2.a_2.
package a2;

public final class a_2 implements Runnable {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
