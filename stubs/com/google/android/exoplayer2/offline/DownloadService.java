// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; a service that runs downloads; a_2 ties it to its download manager b,
// whose current downloads are m.
package com.google.android.exoplayer2.offline;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class DownloadService extends Service {
    public List<Object> downloads = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void notifyDownloads(List<?> downloads) {
        this.downloads = new ArrayList<>(downloads);
    }

    public static final class Manager {
        public final List<Object> m = new ArrayList<>();
    }

    public static final class a_2 {
        public final Manager b;

        public a_2(Manager manager) {
            b = manager;
        }
    }
}
