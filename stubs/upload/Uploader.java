// Stand-in for the datatransport runtime (not served) under a renamed package: the uploader and its event store.
package upload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Uploader {
    public final Store store = new Store();

    /** Events kept per destination until they are sent. */
    public static class Store {
        private final Map<Object, List<Object>> pending = new HashMap<>();
        private final List<Object> sent = new ArrayList<>();

        public synchronized void persist(Object destination, Object event) {
            List<Object> list = pending.get(destination);
            if (list == null) {
                list = new ArrayList<>();
                pending.put(destination, list);
            }
            list.add(event);
        }

        public synchronized Iterable<Object> loadBatch(transport.Destination destination) {
            List<Object> list = pending.get(destination);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }

        public synchronized void recordSuccess(Iterable<?> events) {
            for (Object event : events) {
                sent.add(event);
                for (List<Object> list : pending.values()) {
                    list.remove(event);
                }
            }
        }
    }
}
