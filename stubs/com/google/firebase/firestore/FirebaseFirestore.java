// Stand-in for Cloud Firestore (not served): the database is kept in memory for the process
// (documents by path, with their snapshot listeners); `rules` plays the server's security rules.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import mutation.DocumentDeletion;
import mutation.Mutation;

public class FirebaseFirestore {
    /** Security rules: may this path be read (write false) or written (write true)? */
    public interface Rules {
        boolean allows(String path, boolean write);
    }

    private static FirebaseFirestore instance;

    public static volatile Rules rules = (path, write) -> true;

    final Map<String, Map<String, Object>> documents = new HashMap<>();
    final List<DocumentReference.Registration> registrations = new CopyOnWriteArrayList<>();
    /** the client that applies writes */
    public final Client i = new Client();

    private FirebaseFirestore() {
    }

    /** getInstance: the default app must be initialized. */
    public static synchronized FirebaseFirestore b() {
        w6.g.e();
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** collection */
    public CollectionReference a(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    /** Drops every document (listeners stay). */
    public Task<Void> clearPersistence() {
        // This always succeeds and keeps the listeners, while Firestore's clearPersistence fails
        // unless the instance is terminated or not yet started.
        synchronized (documents) {
            documents.clear();
        }
        return Tasks.forResult(null);
    }

    FirebaseFirestoreException check(String path, boolean write) {
        if (!rules.allows(path, write)) {
            return new FirebaseFirestoreException("PERMISSION_DENIED: Missing or insufficient permissions.",
                    b.a_2.PERMISSION_DENIED);
        }
        return null;
    }

    Map<String, Object> read(String path) {
        synchronized (documents) {
            Map<String, Object> data = documents.get(path);
            return data == null ? null : Values.copy(data);
        }
    }

    void write(String path, Map<String, Object> data) {
        synchronized (documents) {
            if (data == null) {
                documents.remove(path);
            } else {
                documents.put(path, data);
            }
        }
        for (DocumentReference.Registration registration : registrations) {
            if (registration.path.equals(path)) {
                registration.deliver();
            }
        }
    }

    /** FirestoreClient: applies a list of writes. */
    public final class Client {
        /** write */
        public Task<Object> b(List<Mutation> mutations) {
            for (Mutation mutation : mutations) {
                FirebaseFirestoreException denied = check(mutation.key, true);
                if (denied != null) {
                    return Tasks.forException(denied);
                }
            }
            // Only deletions are applied, so other mutations pass the rule check and change
            // nothing, unlike Firestore's client, which applies each mutation.
            List<String> deleted = new ArrayList<>();
            for (Mutation mutation : mutations) {
                if (mutation instanceof DocumentDeletion) {
                    deleted.add(mutation.key);
                }
            }
            for (String path : deleted) {
                write(path, null);
            }
            return Tasks.forResult(null);
        }
    }
}
