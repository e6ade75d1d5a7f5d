// Stand-in for the InMobi SDK (ad network, not rebuilt): InMobiAudio, a type the project's glue
// casts to and passes on.
package com.inmobi.ads;

public class InMobiAudio {
}
