/*
 * Carries the arguments of one of two deferred calls and makes that call when run() is invoked:
 * either showing a notification through NotificationHelper or calling x3_2.a with a start callback
 * and an error. The two constructors set kind to 0 or 1 and pack their arguments into the shared
 * generic fields, so run() must cast each field back according to kind.
 */
package com.norvomex.firebase;

import android.content.Context;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.ChartboostError;
import com.chartboost.sdk.impl.x3_2;

import java.util.Map;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final String text;
    public final Object data;
    public final Object value;
    public final Object target;
    public final String title;

    public DispatchRunnable(Context context, String title, String text, Map data, String imageUrl) {
        this.kind = 0;
        this.target = context;
        this.title = title;
        this.text = text;
        this.data = data;
        this.value = imageUrl;
    }

    @Override
    public final void run() {
        // The casts depend on which constructor set kind, because the fields change roles. The
        // data field holds the payload map for kind 0 but the ChartboostError for kind 1. The
        // value field holds the image URL for kind 0 or the StartCallback for kind 1.
        switch (this.kind) {
            case 0:
                NotificationHelper.showNotification((Context) this.target, this.title, this.text, (Map) this.data, (String) this.value);
                return;
            default:
                x3_2.a((x3_2) this.target, this.title, this.text, (StartCallback) this.value, (ChartboostError) this.data);
                return;
        }
    }

    public DispatchRunnable(x3_2 target, String title, String text, StartCallback startCallback, ChartboostError chartboostError) {
        this.kind = 1;
        this.target = target;
        this.title = title;
        this.text = text;
        this.value = startCallback;
        this.data = chartboostError;
    }
}
