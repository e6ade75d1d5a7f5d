// Stand-in for the InMobi SDK (ad network, not rebuilt): o2_2, a type the project's glue casts to
// and passes on.
package com.inmobi.media;

public class o2_2 {
}
