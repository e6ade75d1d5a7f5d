/*
 * Passes its arguments straight into two platform builder constructors. One builds a web-source
 * registration request from source params and a top origin; the other builds a credential option
 * from retrieval and candidate-query bundles.
 */
package androidx.credentials;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public final class j_2 {

    public static WebSourceRegistrationRequest.Builder b(ArrayList sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }

    public static android.credentials.CredentialOption.Builder c(String type, Bundle credentialRetrievalData, Bundle candidateQueryData) {
        return new android.credentials.CredentialOption.Builder(type, credentialRetrievalData, candidateQueryData);
    }
}
