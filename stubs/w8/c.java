// Stand-in for Firebase Remote Config (not served): ConfigCacheClient, renamed w8.c. Holds one
// config container in memory.
package w8;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b;

public class c {
    public Task<b> cachedTask = Tasks.forResult(null);
    public final Storage storage;

    public c(Context context, String fileName) {
        this.storage = new Storage(context, fileName);
    }

    /** get */
    public synchronized Task<b> b() {
        return cachedTask;
    }

    /** put */
    public synchronized Task<b> c(b container) {
        cachedTask = Tasks.forResult(container);
        return cachedTask;
    }

    /** The container now held, or null. */
    public synchronized b a() {
        Task<b> task = cachedTask;
        return task.isComplete() && task.isSuccessful() ? task.getResult() : null;
    }

    /** Where the container would be kept on disk. */
    public static final class Storage {
        public final Context context;
        public final String fileName;

        Storage(Context context, String fileName) {
            this.context = context;
            this.fileName = fileName;
        }
    }
}
