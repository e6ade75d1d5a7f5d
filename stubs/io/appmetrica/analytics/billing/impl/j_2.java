// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.billing.impl;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

public class j_2 {
    public static void a(j_2 target, ProductInfo info) {
    }
}
