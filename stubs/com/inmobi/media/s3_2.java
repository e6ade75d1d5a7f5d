// Stand-in for the InMobi SDK (ad network, not rebuilt): s3_2, a type the project's glue casts to
// and passes on.
package com.inmobi.media;

public class s3_2 {
}
