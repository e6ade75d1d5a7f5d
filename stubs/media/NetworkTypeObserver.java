// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed, not rebuilt): the network type
// observer, which keeps the last network type and tells its listeners when it changes.
package media;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class NetworkTypeObserver {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor executor = mainHandler::post;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private int networkType;

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public int getNetworkType() {
        return networkType;
    }

    public void updateNetworkType(int type) {
        if (networkType == type) {
            return;
        }
        networkType = type;
        for (Listener listener : listeners) {
            listener.onNetworkTypeChanged(type);
        }
    }

    public class ConnectivityReceiver {
        public final NetworkTypeObserver this$0 = NetworkTypeObserver.this;
    }
}
