// Stand-in for Firebase Auth (not served): the signed-in user, as last read from the accounts
// stand-in (reload reads it again).
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private JSONObject account;
    private GetTokenResult idToken;

    FirebaseUser(FirebaseAuth auth, JSONObject account) {
        this.auth = auth;
        this.account = account;
    }

    public String getUid() {
        return account.optString("uid");
    }

    public String getProviderId() {
        return "firebase";
    }

    public synchronized boolean isAnonymous() {
        return account.optBoolean("anonymous");
    }

    public synchronized String getEmail() {
        return firstOf("email");
    }

    public synchronized String getDisplayName() {
        return firstOf("displayName");
    }

    public synchronized Uri getPhotoUrl() {
        String url = firstOf("photoUrl");
        return url == null ? null : Uri.parse(url);
    }

    /** The "firebase" entry first, then one for each linked provider. */
    public synchronized List<UserInfo> getProviderData() {
        List<UserInfo> list = new ArrayList<>();
        list.add(new UserInfo("firebase", getUid(), firstOf("email"), firstOf("displayName"), firstOf("photoUrl")));
        JSONObject providers = account.optJSONObject("providers");
        Iterator<String> ids = providers.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            JSONObject link = providers.optJSONObject(id);
            list.add(new UserInfo(id, link.optString("uid"), link.optString("email", null),
                    link.optString("displayName", null), link.optString("photoUrl", null)));
        }
        return list;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        try {
            JSONObject identity = AuthBackend.identity(credential);
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.providerId)) {
                FirebaseAuth.checkEmailAndPassword(credential.token, credential.secret);
            }
            synchronized (this) {
                JSONObject current = fresh();
                if (current.getJSONObject("providers").has(credential.providerId)) {
                    throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                            "User has already been linked to the given provider.");
                }
                String owner = auth.backend.findLinked(credential.providerId, identity.getString("uid"));
                if (owner != null && !owner.equals(getUid())) {
                    throw new FirebaseAuthUserCollisionException(
                            EmailAuthProvider.PROVIDER_ID.equals(credential.providerId)
                                    ? "ERROR_EMAIL_ALREADY_IN_USE" : "ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account.");
                }
                addProvider(current, credential.providerId, identity, credential.secret);
                current.put("anonymous", false);
                auth.backend.save(getUid(), current);
                account = current;
            }
            return Tasks.forResult(new AuthResult(this));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public Task<AuthResult> unlink(String providerId) {
        try {
            synchronized (this) {
                JSONObject current = fresh();
                if (current.getJSONObject("providers").remove(providerId) == null) {
                    throw new FirebaseAuthException("ERROR_NO_SUCH_PROVIDER",
                            "User was not linked to an account with the given provider.");
                }
                auth.backend.save(getUid(), current);
                account = current;
            }
            return Tasks.forResult(new AuthResult(this));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> reload() {
        try {
            synchronized (this) {
                account = fresh();
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> delete() {
        auth.backend.save(getUid(), null);
        auth.dropUser(this);
        return Tasks.forResult(null);
    }

    /** An id token good for an hour; a new one when forced or expired. */
    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        if (idToken == null || forceRefresh || idToken.getExpirationTimestamp() <= now) {
            try {
                fresh();
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
            String provider = isAnonymous() ? "anonymous" : lastProvider();
            try {
                JSONObject claims = new JSONObject().put("iss", "https://securetoken.google.com/local")
                        .put("sub", getUid()).put("user_id", getUid()).put("iat", now).put("exp", now + 3600)
                        .put("firebase", new JSONObject().put("sign_in_provider", provider));
                String token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
                idToken = new GetTokenResult(token, now, now + 3600, provider);
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(idToken);
    }

    static void addProvider(JSONObject account, String providerId, JSONObject identity, String password) throws JSONException {
        JSONObject link = new JSONObject(identity.toString());
        if (password != null) {
            link.put("password", password);
        }
        account.getJSONObject("providers").put(providerId, link);
    }

    private JSONObject fresh() throws FirebaseAuthException {
        JSONObject current = auth.backend.account(getUid());
        if (current == null) {
            auth.dropUser(this);
            throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return current;
    }

    private String lastProvider() {
        String last = "custom";
        Iterator<String> ids = account.optJSONObject("providers").keys();
        while (ids.hasNext()) {
            last = ids.next();
        }
        return last;
    }

    private String firstOf(String field) {
        JSONObject providers = account.optJSONObject("providers");
        Iterator<String> ids = providers.keys();
        while (ids.hasNext()) {
            String value = providers.optJSONObject(ids.next()).optString(field, null);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
