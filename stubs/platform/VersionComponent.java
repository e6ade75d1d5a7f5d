// Stand-in for Firebase platform info (renamed, not rebuilt): a library version read from the context.
package platform;

import android.content.Context;

public final class VersionComponent {
    private VersionComponent() {
    }

    public interface Extractor {
        String extract(Context context);
    }
}
