// Stand-in for Cloud Firestore (not served): EventListener under a renamed package.
package model;

import com.google.firebase.firestore.FirebaseFirestoreException;

public interface SnapshotListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
