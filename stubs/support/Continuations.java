// Stand-in for Cloud Firestore's util (not served) under a renamed package.
package support;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class Continuations {
    private Continuations() {
    }

    /** Drops a task's result, passing on its failure. */
    public static final Continuation<Object, Void> TO_VOID = new Continuation<Object, Void>() {
        @Override
        public Void then(Task<Object> task) throws Exception {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return null;
        }
    };
}
