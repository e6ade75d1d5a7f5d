/*
 * Keeps four values and, when a task fails, hands them with the exception to
 * FirestoreImpl.forwardSetError.
 */
package com.norvomex.firebase;

import archive.ArchiveCallback;

import com.google.android.gms.tasks.OnFailureListener;

import yads.ni2;

public final class FirestoreErrorHandler implements OnFailureListener, ni2 {
    public final Object collection;
    public final Object documentId;
    public final Object field;
    public final Object callback;

    public FirestoreErrorHandler(Object collection, Object documentId, Object field, Object callback) {
        this.collection = collection;
        this.documentId = documentId;
        this.field = field;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // The fields are cast to three strings and an ArchiveCallback. Building the handler with
        // other types fails only when a failure is delivered.
        FirestoreImpl.forwardSetError((String) this.collection, (String) this.documentId, (String) this.field, (ArchiveCallback) this.callback, exc);
    }
}
