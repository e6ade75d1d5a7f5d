// Stand-in for the InMobi SDK (ad network, not rebuilt): qq, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.media.core.config.models.AdConfig;

public class qq {
    public static void a(AdConfig.WebAssetCacheConfig webAssetCacheConfig, qq target, Context context) {
    }
}
