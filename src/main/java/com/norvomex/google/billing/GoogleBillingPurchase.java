/*
 * Sells the configured in-app products through Google Play Billing and reports each outcome to the
 * host's listener. setup connects to the store, loads the product details and takes up the
 * purchases the store still holds. onFailure then starts a purchase and keeps its bill id, product
 * and extra in the paying fields until reportPay clears them. The store's answer arrives in
 * onPurchasesUpdated, which posts the purchases to the main thread. processPurchaseList sends each
 * paid one to verify, and from there to consume, which tracks and reports success. onConsume and
 * onToken re-run the take-up for one bill or one purchase token.
 */
package com.norvomex.google.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.norvomex.base.billing.BillingBase;
import com.norvomex.base.billing.BillingListener;
import com.norvomex.base.billing.InspectionRules;
import com.norvomex.base.billing.PurchaseCallback;
import com.norvomex.base.billing.SkuType;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.EventTypes;
import com.norvomex.base.track.TrackKeys;
import com.norvomex.core.IvySdk;
import com.norvomex.track.IvyTrackManager;

import core.ActivityHolder;
import core.AppContext;
import common.AppLogger;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.json.JSONObject;

/**
 * The Google Play implementation behind PaymentManager. Its config (PaymentManager's googleJson)
 * names the billing points by bill id: {"1": {"sku": "coins_100", "price": 0.99}, ...}, where price
 * is the configured US-dollar price.
 * Setup connects to the store, lists the configured products and reports to the host's
 * StoreCallbacks; purchases paid but not consumed are taken up again. A purchase goes through the
 * store's purchase screen; a paid one is verified through the cloud function, consumed, reported
 * with payResult and onShippingResult, and tracked as sdk_iap_purchased. payResult's code is the
 * store's response code (0: paid, 1: cancelled); 6 when the purchase could not be verified.
 */
public class GoogleBillingPurchase extends BillingBase<ProductDetails> implements PurchasesUpdatedListener {
    private static final String TAG = "google_billing";
    /** The backend's cloud function that verifies a purchase. */
    public static final String VERIFY_FUNCTION = "verifyPurchase";
    private static final int VERSION = 1;

    /**
     * Main-thread handler; both onPurchasesUpdated and takeUpPurchases post their purchase lists
     * through it rather than handling them in the store's callback.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by bill id as a string. It stays empty when the config doesn't parse, so every sku and
     * bill lookup then finds nothing.
     */
    private JSONObject billingPoints = new JSONObject();
    /**
     * Null until setup runs; onFailure and takeUpPurchases check it for null and readiness before
     * using it.
     */
    private BillingClient billingClient;
    // The purchase under way, until the store answers: its bill id, product and the host's extra.
    private int payingBillId = -1;
    private String payingSku;
    private String payingExtra;

    public GoogleBillingPurchase() {
    }

    @Override
    public void setup(String gameCode, String googleJson, String enjoyJson, boolean debug, BillingListener callback) {
        super.setup(gameCode, googleJson, enjoyJson, debug, callback);
        try {
            // A bad config is only logged, so the store still connects with no billing points.
            billingPoints = new JSONObject(googleJson);
        } catch (Exception e) {
            AppLogger.e(TAG, "invalid google billing config:" + e.getMessage());
        }
        // The client reports purchase results to this object's onPurchasesUpdated, and pending
        // purchases are allowed.
        billingClient = BillingClient.newBuilder(AppContext.getContext()).setListener(this)
                .enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connected = result.getResponseCode() == BillingResponseCode.OK;
                TrackerManager.getInstance().trackText("Payment", connected ? "支付初始化成功" : "支付初始化失败",
                        connected ? LogLevel.NORMAL : LogLevel.ERROR, "code=" + result.getResponseCode());
                if (!connected) {
                    listener.onStoreInitialized(false);
                    return;
                }
                // onStoreInitialized(true) runs only once the product query ends, whether or not
                // it succeeded, because queryProducts runs its callback either way.
                queryProducts(configuredSkus(), () -> listener.onStoreInitialized(true));
                // Runs alongside the product query, so a purchase taken up now may be tracked
                // before its store price is cached.
                takeUpPurchases(purchase -> true);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag drops here; onFailure and takeUpPurchases look at
                // billingClient.isReady() instead.
                connected = false;
            }
        });
    }

    /**
     * Entries that are not objects or have no sku are skipped; a sku shared by several bills
     * appears once per bill.
     */
    private List<String> configuredSkus() {
        List<String> skus = new ArrayList<>();
        Iterator<String> keys = billingPoints.keys();
        while (keys.hasNext()) {
            JSONObject point = billingPoints.optJSONObject(keys.next());
            if (point != null && !TextUtils.isEmpty(point.optString("sku"))) {
                skus.add(point.optString("sku"));
            }
        }
        return skus;
    }

    /**
     * Gives null for an unconfigured bill or an empty sku; with {"1": {"sku": "coins_100"}}, bill
     * 1 gives coins_100 and bill 2 gives null.
     */
    private String skuOf(int billId) {
        JSONObject point = billingPoints.optJSONObject(String.valueOf(billId));
        return point == null || TextUtils.isEmpty(point.optString("sku")) ? null : point.optString("sku");
    }

    /**
     * The purchase under way wins, so when two bills share a sku the bill the host asked for is
     * returned. Otherwise the first config key met with that sku is used, and -1 when no key
     * matches or the matching key isn't a number.
     */
    private int billIdOf(String sku) {
        if (payingBillId != -1 && sku.equals(payingSku)) {
            return payingBillId;
        }
        Iterator<String> keys = billingPoints.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject point = billingPoints.optJSONObject(key);
            if (point != null && sku.equals(point.optString("sku"))) {
                try {
                    return Integer.parseInt(key);
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    /** The store's details of the products, kept in skuDetails; then runs whether or not they came. */
    private void queryProducts(List<String> skus, Runnable then) {
        // With no products nothing is asked, and the callback runs at once.
        if (skus.isEmpty()) {
            then.run();
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                    .setProductType(SkuType.INAPP_TYPE).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    // Results are added to skuDetails by product id; entries already cached for
                    // other products stay.
                    if (result.getResponseCode() == BillingResponseCode.OK && details != null) {
                        for (ProductDetails product : details) {
                            skuDetails.put(product.getProductId(), product);
                        }
                    } else {
                        AppLogger.w(TAG, "query products failed:" + result.getDebugMessage());
                    }
                    // Runs on success and failure alike, so callers check skuDetails afterwards to
                    // tell which happened.
                    then.run();
                });
    }

    /** Starts the purchase of the bill's product (or of sku, when given). */
    @Override
    public void onFailure(int billId, String sku, String extra) {
        // An explicit sku takes precedence over the bill's configured one.
        String productId = !TextUtils.isEmpty(sku) ? sku : skuOf(billId);
        // The paying state is set before any check, so each early report below passes the host's
        // extra back through reportPay and clears the state.
        payingBillId = billId;
        payingSku = productId;
        payingExtra = extra;
        if (productId == null) {
            reportPay(billId, BillingResponseCode.ITEM_UNAVAILABLE, null, null);
            return;
        }
        // billingClient is null when setup was never called.
        if (billingClient == null || !billingClient.isReady()) {
            reportPay(billId, BillingResponseCode.SERVICE_DISCONNECTED, productId, null);
            return;
        }
        track("sdk_iap_pre_order", billId, productId, null);
        // Details cached at setup avoid a second query. Otherwise the single product is queried,
        // and it is reported unavailable if the store still doesn't list it.
        if (skuDetails.containsKey(productId)) {
            launch(billId, skuDetails.get(productId));
            return;
        }
        queryProducts(Collections.singletonList(productId), () -> {
            if (skuDetails.containsKey(productId)) {
                launch(billId, skuDetails.get(productId));
            } else {
                reportPay(billId, BillingResponseCode.ITEM_UNAVAILABLE, productId, null);
            }
        });
    }

    private void launch(int billId, ProductDetails details) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        // Without a current activity the purchase screen can't open, and DEVELOPER_ERROR is
        // reported.
        if (activity == null) {
            reportPay(billId, BillingResponseCode.DEVELOPER_ERROR, details.getProductId(), null);
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        // Only a failed launch is reported here; after an OK launch, the outcome comes through
        // onPurchasesUpdated.
        if (result.getResponseCode() != BillingResponseCode.OK) {
            reportPay(billId, result.getResponseCode(), details.getProductId(), null);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Copied into locals because reportPay, reached through verify, may clear the paying
        // fields before the posted work ends.
        int billId = payingBillId;
        String sku = payingSku;
        int code = result.getResponseCode();
        if (code == BillingResponseCode.OK && purchases != null) {
            // a pending payment is not paid yet: the store hands it over again once it is
            mainHandler.post(new BillingRunnable(this, new ArrayList<>(purchases),
                    (Runnable) () -> AppLogger.d(TAG, "purchase paid, verifying"),
                    (Runnable) () -> reportPay(billId, BillingResponseCode.ERROR, sku, null), 0));
            return;
        }
        if (code == BillingResponseCode.USER_CANCELED) {
            track("sdk_iap_canceled", billId, sku, null);
        }
        // Every other code, such as cancellation (1), goes back to the host unchanged. Since
        // billId equals payingBillId, reportPay also clears the purchase under way.
        reportPay(billId, code, sku, null);
    }

    /**
     * Each paid purchase of the list is verified, then consumed and reported. onPaid runs when the
     * list held a paid purchase, else onNotPaid.
     */
    static void processPurchaseList(GoogleBillingPurchase self, ArrayList<Purchase> purchases, Runnable onPaid,
                                    Runnable onNotPaid) {
        // Purchases in any other state, such as pending ones, are skipped without a report.
        boolean paid = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                paid = true;
                // Each verification runs on its own and asynchronously; the loop doesn't wait for
                // results before choosing onPaid or onNotPaid.
                self.verify(purchase);
            }
        }
        (paid ? onPaid : onNotPaid).run();
    }

    /** The purchases paid and not consumed that match are verified, consumed and reported again. */
    private void takeUpPurchases(Predicate<Purchase> which) {
        // Without a ready client nothing is queried and nothing is reported.
        if (billingClient == null || !billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(SkuType.INAPP_TYPE).build(),
                (result, purchases) -> {
                    ArrayList<Purchase> owned = new ArrayList<>();
                    // A failed query counts as an empty list, so nothing is posted.
                    if (result.getResponseCode() == BillingResponseCode.OK && purchases != null) {
                        for (Purchase purchase : purchases) {
                            if (which.test(purchase)) {
                                owned.add(purchase);
                            }
                        }
                    }
                    if (!owned.isEmpty()) {
                        mainHandler.post(new BillingRunnable(this, owned,
                                (Runnable) () -> TrackerManager.getInstance().trackText("Payment", "补单",
                                        LogLevel.NORMAL, "count=" + owned.size()),
                                (Runnable) () -> AppLogger.d(TAG, "no paid purchase to take up"), 0));
                    }
                });
    }

    private void verify(Purchase purchase) {
        // Only the first product of the purchase selects the bill; a sku absent from the config
        // gives bill id -1.
        String sku = purchase.getProducts().get(0);
        int billId = billIdOf(sku);
        // The purchase's original JSON is what the cloud function checks.
        new InspectionRules(IvySdk.getInstance().getCloudProvider()).verify(VERIFY_FUNCTION, purchase.getOriginalJson(),
                new PurchaseCallback() {
                    @Override
                    public void onResult(boolean valid, String data) {
                        Map<String, Object> params = new HashMap<>();
                        // The verdict is tracked as 1 or 0 before the purchase is either consumed
                        // or reported as failed.
                        params.put("valid", valid ? 1 : 0);
                        track("sdk_iap_verification", billId, sku, params);
                        if (valid) {
                            consume(purchase, billId, sku);
                        } else {
                            // An invalid purchase is reported as ERROR (6) and isn't consumed.
                            reportPay(billId, BillingResponseCode.ERROR, sku, null);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // left unconsumed: taken up again at the next setup
                        reportPay(billId, BillingResponseCode.ERROR, sku, null);
                    }
                });
    }

    private void consume(Purchase purchase, int billId, String sku) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(params, (result, token) -> {
            // On a failed consume the store's code is reported; nothing is tracked and shipping
            // isn't reported.
            if (result.getResponseCode() != BillingResponseCode.OK) {
                reportPay(billId, result.getResponseCode(), sku, null);
                return;
            }
            // Marks the user as paying, both in preferences and as a property on every tracking
            // channel.
            AppPreferences.instance.putString(TrackKeys.PAYING_USER, "1");
            IvyTrackManager.getInstance().setProperty("paying_user", "1");
            trackPurchased(purchase, billId, sku);
            // Success carries the original JSON as the receipt, and shipping is then reported with
            // the order id.
            reportPay(billId, BillingResponseCode.OK, sku, purchase.getOriginalJson());
            listener.onShippingResult(purchase.getOrderId(), true);
        });
    }

    private void trackPurchased(Purchase purchase, int billId, String sku) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", purchase.getOrderId());
        // Bill id -1 finds no point, so conf_price is left out.
        JSONObject point = billingPoints.optJSONObject(String.valueOf(billId));
        if (point != null && point.has("price")) {
            params.put("conf_price", point.optDouble("price"));
        }
        ProductDetails details = skuDetails.get(sku);
        if (details != null && details.getOneTimePurchaseOfferDetails() != null) {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            // Store micros become a decimal amount: 990000 gives 0.99.
            params.put("price", offer.getPriceAmountMicros() / 1_000_000.0);
            params.put("currency", offer.getPriceCurrencyCode());
        }
        track("sdk_iap_purchased", billId, sku, params);
    }

    /**
     * Every event carries bill_id and product_id; keys in more replace them, and with no listener
     * the event is dropped.
     */
    private void track(String event, int billId, String sku, Map<String, Object> more) {
        Map<String, Object> params = new HashMap<>();
        params.put("bill_id", billId);
        params.put("product_id", sku);
        if (more != null) {
            params.putAll(more);
        }
        if (listener != null) {
            listener.report(event, EventTypes.PURCHASE, "sdk", params);
        }
    }

    private void reportPay(int billId, int code, String sku, String receipt) {
        String extra = null;
        // Only the purchase under way gets its extra back and its state cleared. While bill 3 is
        // pending, a take-up report for bill 5 carries no extra and leaves bill 3 pending.
        if (billId == payingBillId) {
            extra = payingExtra;
            payingBillId = -1;
            payingSku = null;
            payingExtra = null;
        }
        TrackerManager.getInstance().trackText("Payment", code == BillingResponseCode.OK ? "付费成功" : "付费失败",
                code == BillingResponseCode.OK ? LogLevel.NORMAL : LogLevel.ERROR, "billId=" + billId + " code=" + code);
        if (listener != null) {
            listener.payResult(billId, code, sku, extra, receipt);
        }
    }

    /** The bill's purchases paid and not consumed are taken up again. */
    @Override
    public void onConsume(int billId) {
        // Null for an unconfigured bill.
        String sku = skuOf(billId);
        takeUpPurchases(purchase -> purchase.getProducts().contains(sku));
    }

    /** The purchase with this token, if paid and not consumed, is taken up again. */
    @Override
    public void onToken(String token) {
        takeUpPurchases(purchase -> purchase.getPurchaseToken().equals(token));
    }

    /** The bill's product as the store lists it: id, title, desc, price, currency, price_amount. */
    @Override
    public String getProductName(int billId) {
        // Gives "{}" when the bill has no sku or its details aren't cached yet.
        String sku = skuOf(billId);
        ProductDetails details = sku == null ? null : skuDetails.get(sku);
        if (details == null) {
            return "{}";
        }
        try {
            JSONObject info = new JSONObject().put("id", sku).put("title", details.getTitle())
                    .put("desc", details.getDescription());
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                info.put("price", offer.getFormattedPrice()).put("currency", offer.getPriceCurrencyCode())
                        .put("price_amount", offer.getPriceAmountMicros() / 1_000_000.0);
            }
            return info.toString();
        } catch (Exception e) {
            // Any JSON failure also gives "{}".
            return "{}";
        }
    }

    @Override
    public int getVersion() {
        return VERSION;
    }
}
