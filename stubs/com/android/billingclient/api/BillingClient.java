// Stand-in for Google Play Billing (billing service, not served): the client. It connects at once,
// lists the products it is asked for, and answers every purchase as not paid (USER_CANCELED);
// only a test can make the store take payment (PlayStore.paid). Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Play Billing, this client reaches no Play service: connecting always succeeds, and
 * onBillingServiceDisconnected is never called.
 */
public class BillingClient {
    /**
     * This stub lacks some codes the library defines, such as BILLING_UNAVAILABLE (3) and
     * ITEM_ALREADY_OWNED (7).
     */
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike the library, this checks only the listener. It ignores the context and whether
         * enablePendingPurchases was called.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    private BillingResult state() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        BillingResult result = state();
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            // Every requested id is listed here, while the library leaves out products the store
            // does not offer.
            for (QueryProductDetailsParams.Product product : params.products) {
                details.add(new ProductDetails(product.id, product.type, PlayStore.priceMicros(product.id)));
            }
        }
        main.post(() -> l.onProductDetailsResponse(result, details));
    }

    /** The purchase screen: the store takes payment only when a test allows it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return state();
        }
        Purchase purchase = PlayStore.pay(params.product);
        main.post(() -> {
            if (purchase != null) {
                listener.onPurchasesUpdated(state(), Collections.singletonList(purchase));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED,
                        "User canceled the purchase."), null);
            }
        });
        return state();
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        BillingResult result = !ready ? state() : PlayStore.consume(params.purchaseToken)
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        main.post(() -> l.onConsumeResponse(result, params.purchaseToken));
    }

    /** The purchases paid and not yet consumed. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        BillingResult result = state();
        List<Purchase> owned = ready ? PlayStore.owned(params.productType) : new ArrayList<>();
        main.post(() -> l.onQueryPurchasesResponse(result, owned));
    }
}
