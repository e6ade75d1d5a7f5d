// Stand-in for the Vungle SDK (ad network, not rebuilt): only the members the project's code calls.
package com.vungle.ads.internal;

public class f1 {
}
