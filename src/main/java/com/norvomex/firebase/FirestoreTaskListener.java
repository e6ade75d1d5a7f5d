/*
 * Adapts one object to two callback interfaces. On success, invoke passes the three fields and the
 * received value to nh0.b. On failure, onFailure hands the exception to
 * FirestoreImpl.forwardDeleteError along with the same fields, now read as two strings and an
 * ArchiveCallback.
 */
package com.norvomex.firebase;

import archive.ArchiveCallback;

import com.google.android.gms.tasks.OnFailureListener;

import yads.d03;
import yads.ge_2;
import yads.h73;
import yads.ie_2;
import yads.m03;
import yads.nh0;

public final class FirestoreTaskListener
        implements OnFailureListener, d03 {

    public final Object firestore;
    public final Object deletePath;
    public final Object callback;

    public FirestoreTaskListener(Object firestore, Object deletePath, Object callback) {
        this.firestore = firestore;
        this.deletePath = deletePath;
        this.callback = callback;
    }

    @Override
    public void invoke(Object value) {

        h73 localCallback =
                (h73) callback;

        ie_2 snapshot =
                (ie_2) value;

        nh0.b(
                (ge_2) firestore,
                (m03) deletePath,
                localCallback,
                snapshot
        );
    }

    /**
     * The fields must hold a String, a String and an ArchiveCallback on this path, or the casts
     * throw ClassCastException.
     */
    @Override
    public void onFailure(Exception result) {

        String collectionName =
                (String) deletePath;

        FirestoreImpl.forwardDeleteError(
                (String) firestore,
                collectionName,
                (ArchiveCallback) callback,
                result
        );
    }
}
