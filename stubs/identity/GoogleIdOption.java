// Stand-in for the Google ID library (sign-in service, not served as the callers use it): the
// request for a Google ID token credential (GetGoogleIdOption) under a renamed package. The
// server client id and the authorized-accounts filter travel in the request data.
package identity;

import android.os.Bundle;

import androidx.credentials.GetCustomCredentialOption;

public class GoogleIdOption extends GetCustomCredentialOption {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    static final String KEY_SERVER_CLIENT_ID = "server_client_id";
    static final String KEY_FILTER_BY_AUTHORIZED_ACCOUNTS = "filter_by_authorized_accounts";

    public GoogleIdOption(String serverClientId, boolean filterByAuthorizedAccounts) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data(serverClientId, filterByAuthorizedAccounts),
                data(serverClientId, filterByAuthorizedAccounts), false);
    }

    private static Bundle data(String serverClientId, boolean filterByAuthorizedAccounts) {
        Bundle data = new Bundle();
        data.putString(KEY_SERVER_CLIENT_ID, serverClientId);
        data.putBoolean(KEY_FILTER_BY_AUTHORIZED_ACCOUNTS, filterByAuthorizedAccounts);
        return data;
    }
}
