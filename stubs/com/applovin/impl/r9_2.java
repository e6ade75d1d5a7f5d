// Stand-in for the AppLovin SDK (ad network, not rebuilt): an R8-merged failure listener that the
// app's Firestore code constructs with (collection, document id, data, callback) for a merge
// write. Its failure branch belongs to the app: FirestoreImpl's merge error report.
package com.applovin.impl;

import com.google.android.gms.tasks.OnFailureListener;

public class r9_2 implements OnFailureListener {
    private final Object collection;
    private final Object documentId;
    private final Object data;
    private final Object callback;

    public r9_2(Object collection, Object documentId, Object data, Object callback) {
        this.collection = collection;
        this.documentId = documentId;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception error) {
        com.norvomex.firebase.FirestoreImpl.forwardMergeError((String) collection, (String) documentId, (String) data,
                (archive.ArchiveCallback) callback, error);
    }
}
