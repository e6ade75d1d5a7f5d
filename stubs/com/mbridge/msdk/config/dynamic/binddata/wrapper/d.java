// Stand-in for the Mintegral SDK (ad network, not rebuilt): only the members the project's code calls.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class d {
}
