// Stand-in for Cloud Firestore (not served): one document of the in-memory database (a: its path,
// b_4: the database).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import listen.SnapshotEvents;
import model.SnapshotListener;
import model.StoredDocument;
import model.WriteOptions;

public class DocumentReference {
    public final String a;
    public final FirebaseFirestore b_4;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.b_4 = firestore;
        this.a = path;
    }

    /** set, replacing the document or merging into it */
    public Task<Void> c(Map<String, Object> data, WriteOptions options) {
        // The rule check and the write happen at once, and the task is already complete, unlike
        // Firestore, whose write task completes only when the server acknowledges the write.
        FirebaseFirestoreException denied = b_4.check(a, true);
        if (denied != null) {
            return Tasks.forException(denied);
        }
        Map<String, Object> value = Values.copy(data);
        synchronized (b_4.documents) {
            Map<String, Object> old = b_4.read(a);
            if (options == WriteOptions.MERGE && old != null) {
                Values.merge(old, value);
                value = old;
            }
            b_4.write(a, value);
        }
        return Tasks.forResult(null);
    }

    /** update: the document must exist; keys may be dotted field paths. */
    public Task<Void> d(Map<String, Object> data) {
        FirebaseFirestoreException denied = b_4.check(a, true);
        if (denied != null) {
            return Tasks.forException(denied);
        }
        synchronized (b_4.documents) {
            Map<String, Object> old = b_4.read(a);
            if (old == null) {
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + a,
                        b.a_2.NOT_FOUND));
            }
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Values.setPath(old, entry.getKey(), Values.normalize(entry.getValue()));
            }
            b_4.write(a, old);
        }
        return Tasks.forResult(null);
    }

    /** get */
    public Task<a8.g> b() {
        FirebaseFirestoreException denied = b_4.check(a, false);
        if (denied != null) {
            return Tasks.forException(denied);
        }
        return Tasks.forResult(new a8.g(a, b_4.read(a)));
    }

    /** addSnapshotListener: the current state first, then every change, on the executor. */
    public ListenerRegistration a(Executor executor, SnapshotEvents.Options options, SnapshotListener<StoredDocument> listener) {
        // The options argument is not read here, while Firestore applies its listen options.
        Registration registration = new Registration(a, executor, listener);
        b_4.registrations.add(registration);
        registration.deliver();
        return () -> {
            registration.removed = true;
            b_4.registrations.remove(registration);
        };
    }

    final class Registration {
        final String path;
        private final Executor executor;
        private final SnapshotListener<StoredDocument> listener;
        volatile boolean removed;

        Registration(String path, Executor executor, SnapshotListener<StoredDocument> listener) {
            this.path = path;
            this.executor = executor;
            this.listener = listener;
        }

        void deliver() {
            FirebaseFirestoreException denied = b_4.check(path, false);
            a8.g snapshot = denied == null ? new a8.g(path, b_4.read(path)) : null;
            if (denied != null) {
                removed = true;
                b_4.registrations.remove(this);
            }
            executor.execute(() -> {
                if (denied != null) {
                    listener.onEvent(null, denied);
                } else if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }
    }
}
