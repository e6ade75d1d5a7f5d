/*
 * Holds the product-type strings for in-app items and subscriptions.
 */
package com.norvomex.base.billing;

public interface SkuType {
    static final String INAPP_TYPE = "inapp";
    static final String SUBS_TYPE = "subs";
}
