// Stand-in for a Firestore listener under an androidx name (not served): a delete's success
// listener (ArchiveCallback, collection, document), which is the app's (FirestoreImpl's delete success).
package androidx.media3.exoplayer.source;

import com.google.android.gms.tasks.OnSuccessListener;

public final class k_2 implements OnSuccessListener<Object> {
    private final Object callback;
    private final String collection;
    private final String document;

    public k_2(Object callback, String collection, String document) {
        this.callback = callback;
        this.collection = collection;
        this.document = document;
    }

    @Override
    public void onSuccess(Object ignored) {
        com.norvomex.firebase.FirestoreImpl.forwardDeleteSuccess((archive.ArchiveCallback) callback, collection, document, (Void) ignored);
    }
}
