// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): ProxyUtils, the proxy handler
// type glue implements.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public class ProxyUtils {
    public interface ProxyMethodHandler {
        Object handleMethod(Object proxy, Method method, Object[] args);
    }
}
