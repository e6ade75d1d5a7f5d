// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): a
// spherical surface view holding its surface texture h, surface i and surface listeners b.
package qe;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class j_2 {
    public final CopyOnWriteArrayList<b> b = new CopyOnWriteArrayList<>();
    public SurfaceTexture h;
    public Surface i;

    public interface b {
        void e();
    }
}
