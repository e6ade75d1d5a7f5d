/*
 * Runs one of two fixed task bodies, chosen by kind, on four untyped argument slots. Each body
 * casts the slots back to the types it needs, so the constructor's argument order must match the
 * body. Kind 0 cancels a work id in every scheduler and then calls Schedulers.schedule. Any other
 * kind passes the four slots to a static method on the fullscreen ad type.
 */
package androidx.work.impl;

import android.app.Activity;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

import java.util.List;

public final class SwitchableRunnable implements Runnable {
    // Selects which of the merged task bodies run() executes.
    public final int kind;
    /**
     * For kind 0 the slots hold the scheduler list, work id, configuration and database; for other
     * kinds they hold the ad object, two strings and an activity.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public SwitchableRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                String tag = androidx.work.Logger.tagWithPrefix("Schedulers");
                List schedulers = (List) first;
                // An empty list skips the loop, but scheduling below still runs.
                for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                    WorkGenerationalId workGenerationalId = (WorkGenerationalId) second;
                    String workSpecId = workGenerationalId.getWorkSpecId();
                    // Each scheduler drops the existing work spec before rescheduling, so no
                    // scheduler keeps the old entry when it is scheduled again.
                    scheduler.cancel(workSpecId);
                }
                // Runs after every cancel has returned, so scheduling sees the state left by the
                // cancellations.
                Schedulers.schedule((Configuration) third, (WorkDatabase) fourth, (List) schedulers);
                return;
            default:
                // Kinds other than 0, including negatives, use this path and need the ad object,
                // two strings and an activity in slot order.
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) first, (String) second, (String) third, (Activity) fourth);
                return;
        }
    }
}
