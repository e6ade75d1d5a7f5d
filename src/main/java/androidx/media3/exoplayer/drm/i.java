/*
 * Bridges the platform key-status callback to the media3 listener, converting the status list into
 * media3 key statuses and passing the wrapper instead of the platform MediaDrm.
 */
package androidx.media3.exoplayer.drm;

import android.media.MediaDrm;

import java.util.ArrayList;
import java.util.List;

public final class i implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm a;
    public final ExoMediaDrm.OnKeyStatusChangeListener b;

    public i(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        this.a = frameworkMediaDrm;
        this.b = onKeyStatusChangeListener;
    }

    @Override
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List<MediaDrm.KeyStatus> list, boolean hasNewUsableKey) {
        FrameworkMediaDrm frameworkMediaDrm = this.a;
        frameworkMediaDrm.getClass();
        // A fresh list is built per callback, keeping the platform order; each entry keeps status
        // code and key id, and an empty input gives an empty list.
        ArrayList<ExoMediaDrm.KeyStatus> arrayList = new ArrayList<>();
        for (MediaDrm.KeyStatus keyStatus : list) {
            arrayList.add(new ExoMediaDrm.KeyStatus(keyStatus.getStatusCode(), keyStatus.getKeyId()));
        }
        this.b.onKeyStatusChange(frameworkMediaDrm, sessionId, arrayList, hasNewUsableKey);
    }
}
