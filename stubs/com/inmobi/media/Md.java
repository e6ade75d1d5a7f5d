// Stand-in for the InMobi SDK (ad network, not rebuilt): Md, a type the project's glue casts to and
// passes on.
package com.inmobi.media;

public class Md {
}
