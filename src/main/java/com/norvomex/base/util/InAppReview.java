package com.norvomex.base.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import common.AppLogger;
import core.ActivityHolder;

/**
 * In-app review: Play is asked for a review flow, which is then launched over the current
 * activity.
 */
public final class InAppReview {
    private static final String TAG = "review";

    private InAppReview() {
    }

    /** Asks Play for a review flow; onReviewFlowResult() launches it once granted. */
    public static void requestReview(Context context) {
        ReviewManager manager = ReviewManagerFactory.create(context);
        manager.requestReviewFlow().addOnCompleteListener(task -> onReviewFlowResult(manager, task));
    }

    /** The answer to the flow request: a granted flow is launched, any failure only logged. */
    public static void onReviewFlowResult(ReviewManager manager, Task<?> task) {
        if (!task.isSuccessful()) {
            AppLogger.warn(TAG, "review flow not granted: " + task.getException());
            return;
        }
        Activity activity = ActivityHolder.getInstance().getCurrent();
        if (activity == null) {
            AppLogger.warn(TAG, "no activity to show the review over");
            return;
        }
        manager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                .addOnCompleteListener(done -> AppLogger.info(TAG, "review flow finished: " + done.isSuccessful()));
    }
}
