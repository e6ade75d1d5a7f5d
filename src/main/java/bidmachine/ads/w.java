/*
 * Static helpers that create a join-custom-audience builder, configure a create-credential
 * builder, and set a SurfaceView's surface lifecycle.
 */
package bidmachine.ads;

import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.view.SurfaceView;

public final class w {

    public static JoinCustomAudienceRequest.Builder c() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static android.credentials.CreateCredentialRequest.Builder e(
            android.credentials.CreateCredentialRequest.Builder builder) {
        // Turns on always sending app info to the provider and returns the builder for chaining.
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    public static void k(SurfaceView surfaceView) {
        // Passes the lifecycle constant 2 straight to setSurfaceLifecycle.
        surfaceView.setSurfaceLifecycle(2);
    }
}
