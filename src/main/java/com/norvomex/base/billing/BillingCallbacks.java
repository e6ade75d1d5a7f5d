/*
 * Declares what a billing implementation answers: purchase, consume, token and failure results,
 * connection status, activity results, and lookups of product names and messages by integer code.
 */
package com.norvomex.base.billing;

import android.content.Intent;

public interface BillingCallbacks {
    void onPurchase(int i, String s, String s1);

    void onConsume(int i);

    boolean isConnected();

    boolean isAvailable();

    void onActivityResult(int i, int j, Intent intent);

    void onError(int i);

    void onToken(String s);

    String getProductName(int i);

    String getMessage(int i);

    void onFailure(int i, String s, String s1);
}
