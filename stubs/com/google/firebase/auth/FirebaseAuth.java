// Stand-in for Firebase Auth (not served): sign-in against the local accounts stand-in
// (AuthBackend); the signed-in user is kept in the app's preferences, so it survives a restart.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    final AuthBackend backend;
    private final android.content.Context context;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(android.content.Context context) {
        this.context = context;
        this.backend = new AuthBackend(context);
        JSONObject account = backend.account(backend.currentUid());
        this.currentUser = account == null ? null : new FirebaseUser(this, account);
    }

    public static synchronized FirebaseAuth getInstance() {
        return getInstance(w6.g.e());
    }

    public static synchronized FirebaseAuth getInstance(w6.g app) {
        if (instance == null || instance.context != app.a) {
            instance = new FirebaseAuth(app.a);
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user != null && user.isAnonymous()) {
            return Tasks.forResult(new AuthResult(user));
        }
        JSONObject account = backend.newAccount(true);
        backend.save(account.optString("uid"), account);
        return Tasks.forResult(new AuthResult(signIn(account)));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        try {
            checkEmailAndPassword(email, password);
            if (backend.findLinked(EmailAuthProvider.PROVIDER_ID, email.toLowerCase()) != null) {
                throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.");
            }
            JSONObject account = backend.newAccount(false);
            FirebaseUser.addProvider(account, EmailAuthProvider.PROVIDER_ID,
                    AuthBackend.identity(EmailAuthProvider.getCredential(email, password)), password);
            backend.save(account.getString("uid"), account);
            return Tasks.forResult(new AuthResult(signIn(account)));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    /** Signs in the account linked to the credential's identity; a new identity gets a new account. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            JSONObject identity = AuthBackend.identity(credential);
            String uid = backend.findLinked(credential.providerId, identity.getString("uid"));
            JSONObject account;
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.providerId)) {
                if (uid == null) {
                    throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                            "There is no user record corresponding to this identifier.");
                }
                account = backend.account(uid);
                JSONObject link = account.getJSONObject("providers").getJSONObject(EmailAuthProvider.PROVIDER_ID);
                if (!link.optString("password").equals(credential.secret)) {
                    throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                            "The password is invalid or the user does not have a password.");
                }
            } else if (uid != null) {
                account = backend.account(uid);
            } else {
                account = backend.newAccount(false);
                FirebaseUser.addProvider(account, credential.providerId, identity, null);
                backend.save(account.getString("uid"), account);
            }
            return Tasks.forResult(new AuthResult(signIn(account)));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
            backend.setCurrentUid(null);
        }
        notifyListeners();
    }

    private FirebaseUser signIn(JSONObject account) {
        FirebaseUser user = new FirebaseUser(this, account);
        synchronized (this) {
            currentUser = user;
            backend.setCurrentUid(user.getUid());
        }
        notifyListeners();
        return user;
    }

    synchronized void dropUser(FirebaseUser user) {
        if (currentUser != null && currentUser.getUid().equals(user.getUid())) {
            currentUser = null;
            backend.setCurrentUid(null);
        }
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }

    static void checkEmailAndPassword(String email, String password) throws FirebaseAuthException {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
    }
}
