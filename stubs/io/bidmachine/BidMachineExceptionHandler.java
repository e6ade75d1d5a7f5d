// Stand-in for the BidMachine SDK (ad network, not rebuilt): the uncaught-exception handler the crash tracker
// installs. It saves the crash to a file for the next start, then hands the exception to the handler it replaced.
package io.bidmachine;

import android.content.Context;

public final class BidMachineExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public BidMachineExceptionHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            CrashTrackerKtKt.saveCrashToFile(throwable, context);
        } catch (Throwable ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
