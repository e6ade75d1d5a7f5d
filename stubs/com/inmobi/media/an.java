// Stand-in for the InMobi SDK (ad network, not rebuilt): an, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public class an {
    public static void b(InMobiUnifiedIdInterface inMobiUnifiedIdInterface, JSONObject jSONObject, Error error) {
    }
}
