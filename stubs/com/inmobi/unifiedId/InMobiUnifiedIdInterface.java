// Stand-in for the InMobi SDK (ad network, not rebuilt): InMobiUnifiedIdInterface, a callback type
// glue passes on.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
