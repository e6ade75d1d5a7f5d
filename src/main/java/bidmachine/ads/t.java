/*
 * Static helpers that create an ad data builder and add one credential option to a get-credential
 * request builder.
 */
package bidmachine.ads;

import android.adservices.common.AdData;

public final class t {

    public static AdData.Builder c() {
        return new AdData.Builder();
    }

    public static void h(android.credentials.GetCredentialRequest.Builder builder,
            android.credentials.CredentialOption option) {
        builder.addCredentialOption(option);
    }
}
