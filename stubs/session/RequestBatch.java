// Stand-in for the Facebook SDK's Graph request batch (renamed, not rebuilt): told when the batch is done.
package session;

import java.util.ArrayList;
import java.util.List;

public class RequestBatch {
    public final List<Object> requests = new ArrayList<>();

    public interface Callback {
        void onComplete();
    }
}
