// Stand-in for Google Play services' Credential Manager provider (Google ID sign-in, a sign-in
// service, not served): answers a GoogleIdOption from the Google accounts on this device, kept in
// the app's preferences (addAccount puts one there, as adding an account in the device's settings
// would). With the authorized-accounts filter only accounts that signed in to that server client
// before are offered; without it the first account signs in and becomes authorized. The credential
// is the account's ID token: an unsigned JWT (iss, aud, sub, email, name, iat, exp one hour on).
// Found by Credential Manager through the manifest's CREDENTIAL_PROVIDER_KEY meta-data.
package identity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleIdProvider implements CredentialProvider {
    private static final String STORE = "google_accounts";

    /** The service entry that carries the provider's meta-data in the manifest. */
    public static class Holder extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    private final Context context;

    public GoogleIdProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Adds a Google account to this device. */
    public static void addAccount(Context context, String email, String displayName) {
        SharedPreferences store = store(context);
        try {
            JSONObject accounts = new JSONObject(store.getString("accounts", "{}"));
            accounts.put(email, new JSONObject().put("sub", subOf(email)).put("name", displayName));
            store.edit().putString("accounts", accounts.toString()).commit();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Removes every account, and every authorization, from this device. */
    public static void clearAccounts(Context context) {
        store(context).edit().clear().commit();
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        // Only Google ID token options are answered, and the first one wins; no account chooser is
        // shown and the cancellation signal is ignored, unlike the real provider, which also
        // serves password and passkey options and lets the user pick an account.
        GetCredentialResponse response = null;
        for (CredentialOption option : request.getCredentialOptions()) {
            if (GoogleIdOption.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(option.getType())) {
                response = answer(option.getRequestData().getString(GoogleIdOption.KEY_SERVER_CLIENT_ID),
                        option.getRequestData().getBoolean(GoogleIdOption.KEY_FILTER_BY_AUTHORIZED_ACCOUNTS));
                break;
            }
        }
        GetCredentialResponse result = response;
        executor.execute(() -> {
            if (result != null) {
                callback.onResult(result);
            } else {
                callback.onError(new NoCredentialException("No credentials available"));
            }
        });
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        // Every create fails here, while the real provider can save passwords and passkeys.
        executor.execute(() -> callback.onError(new CreateCredentialUnknownException("Google ID credentials cannot be created")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        // Reports success without touching the stored accounts or authorizations, unlike the real
        // provider, which clears its sign-in state.
        executor.execute(() -> callback.onResult(null));
    }

    private synchronized GetCredentialResponse answer(String serverClientId, boolean authorizedOnly) {
        SharedPreferences store = store(context);
        try {
            JSONObject accounts = new JSONObject(store.getString("accounts", "{}"));
            Set<String> authorized = new HashSet<>(store.getStringSet("authorized", new HashSet<>()));
            java.util.Iterator<String> emails = accounts.keys();
            while (emails.hasNext()) {
                String email = emails.next();
                if (authorizedOnly && !authorized.contains(serverClientId + "|" + email)) {
                    continue;
                }
                authorized.add(serverClientId + "|" + email);
                store.edit().putStringSet("authorized", authorized).commit();
                JSONObject account = accounts.getJSONObject(email);
                String token = idToken(serverClientId, account.getString("sub"), email, account.optString("name"));
                GoogleUser user = new GoogleUser(email, token, account.optString("name", null), null);
                return new GetCredentialResponse(new CustomCredential(GoogleIdOption.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
                        user.toBundle()));
            }
            return null;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String idToken(String audience, String sub, String email, String name) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("aud", audience)
                .put("sub", sub).put("email", email).put("name", name).put("iat", now).put("exp", now + 3600);
        // Real Google ID tokens are signed by Google; this one carries alg none and an empty
        // signature part.
        return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static String subOf(String email) {
        return String.valueOf(Math.abs((long) email.toLowerCase().hashCode()) + 100000000000L);
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
