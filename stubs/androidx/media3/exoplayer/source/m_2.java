// Stand-in for Firebase internals under an androidx name (not served): merged by R8, it is either
// the continuation that calls a function given no name (h8.g, data, options), or a Firestore write's
// success listener (ArchiveCallback, collection, document), which is the app's (FirestoreImpl's merge success).
package androidx.media3.exoplayer.source;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class m_2 implements Continuation<Object, Task<h8.p_2>>, OnSuccessListener<Object> {
    private final Object a;
    private final Object b;
    private final Object c;

    public m_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public Task<h8.p_2> then(Task<Object> context) {
        if (!context.isSuccessful()) {
            return Tasks.forException(context.getException());
        }
        return ((h8.g) a).a(null, b, (h8.o_2) context.getResult(), (h8.n_2) c);
    }

    @Override
    public void onSuccess(Object ignored) {
        com.norvomex.firebase.FirestoreImpl.forwardMergeSuccess((archive.ArchiveCallback) a, (String) b, (String) c, (Void) ignored);
    }
}
