// Stand-in for Google Play Billing (billing service, not served): the purchase screen's answer.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
