// Stand-in for Firebase Installations (not served) under a renamed package: the installation entry in
// preferences; registering gives it an id, a token lasts an hour; listeners and results are told.
// No server: register and fetchToken answer locally.
package app.installations;

import android.content.Context;
import android.content.SharedPreferences;

import app.listeners.IdChangeListener;
import app.registry.Registration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public class Installations {
    public static final Object LOCK = new Object();
    private static final long TOKEN_LIFETIME_MS = 3_600_000L;

    public final App application;
    public final Store store;
    public final ExpiryChecker expiryChecker = entry -> entry.expiresAtMs <= System.currentTimeMillis();
    public final HashSet<IdChangeListener> idListeners = new HashSet<>();
    public final List<Object> results = new ArrayList<>();
    public String cachedId;

    public Installations(Context context) {
        this.application = new App(context);
        this.store = new Store(context);
    }

    /**
     * Answers locally with no network call, unlike Firebase Installations, which registers the
     * installation with its server; an entry without an id gets a random UUID, and its token
     * expires one hour from now.
     */
    public Registration register(Registration entry) {
        String id = entry.id != null ? entry.id : UUID.randomUUID().toString();
        return new Registration(id, Registration.Status.REGISTERED, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
    }

    /**
     * Keeps the id and status and only moves the expiry an hour ahead, where the real service asks
     * its server for a new token.
     */
    public Registration fetchToken(Registration entry) {
        return new Registration(entry.id, entry.status, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
    }

    public void notifyError(Exception error) {
        results.add(error);
    }

    public void notifyResult(Registration entry) {
        results.add(entry);
    }

    public interface ExpiryChecker {
        boolean isExpired(Registration entry);
    }

    public static final class App {
        public final Context context;
        private boolean deleted;

        App(Context context) {
            this.context = context;
        }

        public void ensureActive() {
            if (deleted) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
        }

        public void delete() {
            deleted = true;
        }
    }

    public static final class Store {
        private final SharedPreferences prefs;

        Store(Context context) {
            this.prefs = context.getSharedPreferences("installations", Context.MODE_PRIVATE);
        }

        public Registration read() {
            String status = prefs.getString("status", Registration.Status.NOT_GENERATED.name());
            return new Registration(prefs.getString("id", null), Registration.Status.valueOf(status), prefs.getLong("expires", 0L));
        }

        public void write(Registration entry) {
            prefs.edit().putString("id", entry.id).putString("status", entry.status.name()).putLong("expires", entry.expiresAtMs).apply();
        }
    }
}
