package androidx.credentials;

import android.window.SurfaceSyncGroup;

/**
 * Outlined API 34 helper of the merged glue: a sync group for a surface view's first frame.
 */
public final class z {
    private z() {
    }

    public static SurfaceSyncGroup e() {
        return new SurfaceSyncGroup("exo-sync");
    }
}
