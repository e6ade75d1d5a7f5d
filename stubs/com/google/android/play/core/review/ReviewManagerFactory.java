// Stand-in for Play In-App Review (a Play Store service): this device's store grants a flow on
// request; launching it completes once the (here immediate) review screen closes. Like the store,
// it never tells whether a review was written, and a flow serves one launch only.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                if (activity == null || reviewInfo == null || reviewInfo.used) {
                    return Tasks.forException(new IllegalArgumentException("no review flow to launch"));
                }
                reviewInfo.used = true;
                return Tasks.forResult(null);
            }
        };
    }
}
