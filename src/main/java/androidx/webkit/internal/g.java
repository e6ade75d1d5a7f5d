/*
 * Wraps a fixed flag mask of 640 in a ComponentInfoFlags value for PackageManager queries.
 */
package androidx.webkit.internal;

import android.content.pm.PackageManager;

public final class g {
    public static PackageManager.ComponentInfoFlags a() {
        return PackageManager.ComponentInfoFlags.of(640L);
    }
}
