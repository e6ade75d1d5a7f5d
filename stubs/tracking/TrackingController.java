// Stand-in for an ad SDK tracking component (renamed, not rebuilt): hands events to the registered consumers.
package tracking;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public class TrackingController {
    public final Context context;
    public final String appKey;
    private final Set<TrackingConsumer> consumers;
    private final Executor executor;

    public TrackingController(Context context, String appKey, Set<TrackingConsumer> consumers, Object publisherProvider, Executor executor) {
        this.context = context;
        this.appKey = appKey;
        this.consumers = consumers;
        this.executor = executor;
    }

    public void track(String event) {
        executor.execute(() -> {
            for (TrackingConsumer consumer : consumers) {
                consumer.consume(event);
            }
        });
    }
}
