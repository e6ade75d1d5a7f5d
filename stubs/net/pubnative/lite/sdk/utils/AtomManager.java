// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): AtomManager, obfuscated members
// the project's glue calls; they do nothing, and those with a result give null.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public class AtomManager {
    public static Object b(Object value, Method method, Object[] values) {
        return null;
    }
}
