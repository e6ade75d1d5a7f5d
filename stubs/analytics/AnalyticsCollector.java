// Stand-in for the analytics collector of the media3 copy shaded into an ad SDK (not rebuilt) under a
// renamed package: stamps events with the clock's time and sends them to its listeners until released.
package analytics;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsCollector {
    public final Listeners listeners = new Listeners();

    public Long createEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(Object eventTime, int eventFlag, zd.o_2.a_2 event) {
        listeners.lastEventFlag = eventFlag;
        for (Object listener : listeners.list) {
            event.invoke(listener);
        }
    }

    public static final class Listeners {
        public final CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        public int lastEventFlag = -1;
        public boolean released;

        public void add(Object listener) {
            if (!released) {
                list.add(listener);
            }
        }

        public void release() {
            released = true;
            list.clear();
        }
    }
}
