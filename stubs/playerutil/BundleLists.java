// Stand-in for a renamed copy of the player bundle helpers (ad SDK, not rebuilt).
package playerutil;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BundleLists {
    private BundleLists() {
    }

    /** Reads each bundle back with the creator, in order. */
    @SuppressWarnings("unchecked")
    public static <T> ImmutableList<T> fromBundleList(com.google.android.exoplayer2.g.a_2 creator, List<Bundle> bundles) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Bundle bundle : bundles) {
            builder.add((T) creator.fromBundle(bundle));
        }
        return builder.build();
    }
}
