// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.device.ads;

public class AdRegistration {
    public static java.util.List getApsExternalUserIdList() { return new java.util.ArrayList<>(); }
}
