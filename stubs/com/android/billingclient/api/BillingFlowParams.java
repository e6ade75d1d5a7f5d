// Stand-in for Google Play Billing (billing service, not served): what the purchase screen sells.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    final ProductDetails product;

    private BillingFlowParams(ProductDetails product) {
        this.product = product;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private ProductDetails product;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            // Only the first entry's product is kept, so a later entry has no effect; the library
            // keeps the whole list.
            this.product = list.get(0).details;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(product);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails details;

        private ProductDetailsParams(ProductDetails details) {
            this.details = details;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails details;

            public Builder setProductDetails(ProductDetails details) {
                this.details = details;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(details);
            }
        }
    }
}
