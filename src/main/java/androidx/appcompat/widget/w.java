package androidx.appcompat.widget;

import android.view.SurfaceControl;

/**
 * Outlined API 29 helper of the merged glue: an empty surface transaction.
 */
public final class w {
    private w() {
    }

    public static SurfaceControl.Transaction j() {
        return new SurfaceControl.Transaction();
    }
}
