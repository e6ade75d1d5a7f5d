// Stand-in for Google Play's servers behind the billing client (billing service, not served), and
// for the game's purchase verification backend. The store takes no payment: a purchase is paid
// only when a test sets `paid` (main code never does). Paid purchases stay owned until consumed.
// The backend's cloud function `verifyPurchase` is deployed in the Functions stand-in's registry
// (h8.g.functions) when the store is first used; as a real backend asks Google Play about the
// token, it answers from the store's records: valid only for an owned purchase of the product named.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStore {
    /** Set only by tests: the purchase screen then takes payment. */
    public static volatile boolean paid;
    /** Store prices by product id, in micros (tests may set them); unlisted products cost 0. */
    public static final Map<String, Long> prices = new ConcurrentHashMap<>();
    /** Paid, not yet consumed purchases by token. */
    private static final Map<String, Purchase> owned = new ConcurrentHashMap<>();

    static {
        deploy();
    }

    private PlayStore() {
    }

    private static void deploy() {
        h8.g.functions.put("verifyPurchase", (data, context) -> verify((Map<?, ?>) data));
    }

    /** For tests: no payment, no prices, nothing owned, the backend's function deployed. */
    public static void reset() {
        paid = false;
        prices.clear();
        owned.clear();
        deploy();
    }

    static long priceMicros(String productId) {
        Long micros = prices.get(productId);
        return micros == null ? 0 : micros;
    }

    static Purchase pay(ProductDetails product) {
        if (!paid || product == null) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + token.substring(0, 18))
                    .put("productId", product.getProductId())
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("quantity", 1);
            Purchase purchase = new Purchase(json.toString(), "");
            owned.put(token, purchase);
            return purchase;
        } catch (JSONException e) {
            return null;
        }
    }

    static boolean consume(String token) {
        return token != null && owned.remove(token) != null;
    }

    static List<Purchase> owned(String productType) {
        return BillingClient.ProductType.INAPP.equals(productType)
                ? new ArrayList<>(owned.values()) : new ArrayList<>();
    }

    private static Map<String, Object> verify(Map<?, ?> data) {
        Object token = data.get("purchaseToken");
        Purchase purchase = token == null ? null : owned.get(token);
        Map<String, Object> answer = new HashMap<>();
        answer.put("purchaseToken", token);
        answer.put("valid", purchase != null && purchase.getProducts().get(0).equals(data.get("productId"))
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED);
        if (purchase != null) {
            answer.put("orderId", purchase.getOrderId());
        }
        return answer;
    }
}
