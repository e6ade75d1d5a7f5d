// Stand-in for Facebook SDK internals (not rebuilt): the crash handler, renamed o2.b: passes an
// uncaught exception on to the previous handler.
package o2;

public final class b implements Thread.UncaughtExceptionHandler {
    public static final Object b_4 = new Object();
    public static b c_3;

    private final Thread.UncaughtExceptionHandler previous;

    public b(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public static final class a_2 {
        private a_2() {
        }

        /** send the stored crash reports: none are kept here */
        public static void a() {
        }
    }
}
