// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.aps.ads;

public class e {
    public void invoke() {}
}
