// Stand-in for the InMobi SDK (ad network, not rebuilt): AdMetaInfo, a type the project's glue
// casts to and passes on.
package com.inmobi.ads;

public class AdMetaInfo {
}
