// Stand-in for Google Play Billing (billing service, not served): a product as the store lists it
// (named by its id; the price is PlayStore's, in US dollars).
package com.android.billingclient.api;

import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails offer;

    ProductDetails(String productId, String productType, long priceMicros) {
        this.productId = productId;
        this.productType = productType;
        this.offer = BillingClient.ProductType.INAPP.equals(productType)
                ? new OneTimePurchaseOfferDetails(priceMicros) : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return productId;
    }

    /**
     * This is always empty in this stub, unlike the library, which gives the description set for
     * the product in the store.
     */
    public String getDescription() {
        return "";
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceMicros;

        OneTimePurchaseOfferDetails(long priceMicros) {
            this.priceMicros = priceMicros;
        }

        public String getFormattedPrice() {
            return String.format(Locale.US, "$%.2f", priceMicros / 1_000_000.0);
        }

        public long getPriceAmountMicros() {
            return priceMicros;
        }

        public String getPriceCurrencyCode() {
            return "USD";
        }
    }
}
