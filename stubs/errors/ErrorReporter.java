// Stand-in for an ad SDK error reporter (renamed, not rebuilt): keeps the reported errors.
package errors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ErrorReporter {
    public static final List<Throwable> reported = new CopyOnWriteArrayList<>();

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        reported.add(error);
    }
}
