/*
 * Adds a setup step and a version query to the billing callbacks.
 */
package com.norvomex.base.billing;

public interface BillingHandler extends BillingCallbacks {
    void setup(String developerPayload, String publicKey, String signature, boolean autoConsume, BillingListener listener);
    int getVersion();
}
