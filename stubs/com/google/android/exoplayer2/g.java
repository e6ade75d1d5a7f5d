// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; g = Bundleable under its obfuscated name; a_2 reads one back.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface g extends Bundleable {
    interface a_2 {
        g fromBundle(Bundle bundle);
    }
}
