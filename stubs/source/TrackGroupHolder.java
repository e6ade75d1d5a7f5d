// Stand-in for a renamed copy of the player track group (ad SDK, not rebuilt): an id and its formats.
package source;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class TrackGroupHolder implements Bundleable {
    public static final String formatsKey = Integer.toString(0, 36);
    public static final String idKey = Integer.toString(1, 36);

    public final String id;
    public final Object[] formats;

    public TrackGroupHolder(String id, Object... formats) {
        this.id = id;
        this.formats = formats;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(idKey, id);
        return bundle;
    }
}
