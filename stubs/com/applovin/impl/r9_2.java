// Stand-in for the AppLovin SDK (ad network, not rebuilt): an R8-merged failure listener that the
// app's Firestore code constructs with (collection, document id, data, callback); its failure
// branch belongs to the app (FirestoreImpl's merge error report).
package com.applovin.impl;

public class r9_2 {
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
}
