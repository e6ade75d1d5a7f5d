/*
 * Three string constants naming event types: common, ad revenue and purchase.
 */
package com.norvomex.base.track;

public final class EventTypes {
    public static final String COMMON = "common";
    public static final String AD_REVENUE = "ad_revenue";
    public static final String PURCHASE = "purchase";
}
