// Stand-in for a Firestore listener under an androidx name (not served): a delete's success
// listener (ArchiveCallback, collection, document), which reports the success with no data.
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
        ArchiveReport.success(callback, collection, document, null);
    }
}
