// Stand-in for the Vungle SDK (ad network, not rebuilt): only the members the project's code calls.
package com.vungle.ads.internal.model;

public class j3_2 {
}
