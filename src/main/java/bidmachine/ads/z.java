/*
 * Static helpers that create an ad selection config builder or a named surface sync group, set the
 * origin on a get-credential request builder, and include one method that does nothing.
 */
package bidmachine.ads;

import android.adservices.adselection.AdSelectionConfig;
import android.window.SurfaceSyncGroup;

public final class z {

    public static AdSelectionConfig.Builder a() {
        return new AdSelectionConfig.Builder();
    }

    public static SurfaceSyncGroup e() {
        // Each call returns a new sync group under the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    // No-op.
    public static void g() {
    }

    public static void i(android.credentials.GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }
}
