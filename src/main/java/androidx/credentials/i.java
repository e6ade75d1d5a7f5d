/*
 * Starts a measurement deletion-request builder and a get-credential request builder from a
 * Bundle, adds a credential entry to a begin-get response, and sets horizontal handwriting bounds
 * on a search bar.
 */
package androidx.credentials;

import android.adservices.measurement.DeletionRequest;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CredentialEntry;

import com.google.android.material.search.SearchBar;

public final class i {

    public static DeletionRequest.Builder c() {
        return new DeletionRequest.Builder();
    }

    public static android.credentials.GetCredentialRequest.Builder g(Bundle bundle) {
        return new android.credentials.GetCredentialRequest.Builder(bundle);
    }

    public static void k(BeginGetCredentialResponse.Builder builder, CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }

    public static void l(SearchBar searchBar, float leftOffset, float rightOffset) {
        // The top and bottom offsets are fixed at zero, so only the left and right edges of the
        // handwriting area change.
        searchBar.setHandwritingBoundsOffsets(leftOffset, 0.0F, rightOffset, 0.0F);
    }
}
