// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

public class w2 {
    public static void a(BidTokenCallback callback, Object result) {
    }
}
