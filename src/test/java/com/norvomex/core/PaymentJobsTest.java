/*
 * Covers PaymentManager as the SDK's config callback builds it, with a recording BillingListener
 * and the PlayStore billing double reset per test. Billing answers arrive off the main thread, so
 * await polls the main looper until a condition holds. Tests go through setup and product lookup,
 * the loading dialog and result codes, and the five-second double-pay window. They also cover
 * verification, consumption and retaking of paid purchases, the cloud-function verdict rule, and
 * PaymentEventTracker's pending-event file.
 */
package com.norvomex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.PlayStore;
import com.norvomex.app.AppLauncher;
import com.norvomex.base.billing.BillingListener;
import com.norvomex.base.billing.CloudFunctionContinuation;
import com.norvomex.base.billing.InspectionRules;
import com.norvomex.base.billing.PurchaseCallback;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.util.rx.Schedulers;
import com.norvomex.core.payment.PaymentEventTracker;
import com.norvomex.core.payment.PaymentManager;
import com.norvomex.core.util.LoadingDialog;
import com.norvomex.firebase.FirebaseImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import core.ActivityHolder;
import core.AppContext;
import prefs.AppPreferences;

/**
 * Billing as ConfigCallback sets it up: PaymentManager.setup with the payment section and the
 * SDK's BillingListener (here a host that records what it is told).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    /**
     * Bill ids map to a sku and configured price; id 1 is coins_100 at 0.99, and ids not listed
     * have no product.
     */
    private static final String CONFIG = "{\"1\": {\"sku\": \"coins_100\", \"price\": 0.99},"
            + " \"2\": {\"sku\": \"gems_500\", \"price\": 4.99}}";

    /** The host's StoreCallbacks and the tracking the SDK's BillingListener forwards to. */
    static class Host implements BillingListener {
        /**
         * Null until the store reports; startPayment waits for it to become non-null.
         */
        Boolean initialized;
        /**
         * One array per payResult: bill id, state, product id, message, receipt.
         */
        final List<Object[]> results = new ArrayList<>();
        final List<String> shipped = new ArrayList<>();
        /**
         * Params per event name; a later event with the same name replaces the earlier params.
         */
        final Map<String, Map<String, Object>> events = new HashMap<>();

        public void onStoreInitialized(boolean ok) {
            initialized = ok;
        }

        public void onShippingResult(String id, boolean result) {
            shipped.add(id + ":" + result);
        }

        public void payResult(int billId, int state, String id, String msg, String receipt) {
            results.add(new Object[]{billId, state, id, msg, receipt});
        }

        public void dispatch(String name, String type, String src, Map<String, Object> params,
                             List<AnalyticsChannel> channels) {
            events.put(name, params);
        }
    }

    private Context context;
    private Host host;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // an SDK started by an earlier test would write its own pending events over this one's file
        AppLauncher.newSdk();
        PlayStore.reset();
        // The price is in micros: 990,000 / 1,000,000 gives 0.99, shown as "$0.99".
        PlayStore.prices.put("coins_100", 990_000L);
        // With no Firebase, a purchase cannot be verified; tests that need a verdict set one
        // themselves.
        IvySdk.setFirebase(IvySdk.getInstance(), null);
        // Cleared so the paid test can see the flag written as "1".
        AppPreferences.instance.remove("_paying_user_");
        ActivityHolder.getInstance().setCurrentActivity(null);
        host = new Host();
        // the device has been up for a while: the anti-double-pay window starts closed
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), running main-looper tasks each time, then
     * fails if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private PaymentManager startPayment() throws InterruptedException {
        PaymentManager payment = new PaymentManager();
        payment.setup("10001", CONFIG, null, true, host);
        await(() -> host.initialized != null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity is registered only after setup, so it is there for the purchase dialog but
        // not during connection.
        ActivityHolder.getInstance().setCurrentActivity(activity);
        return payment;
    }

    @Test
    public void setupConnectsListsTheConfiguredProductsAndReportsToTheStoreCallbacks() throws Exception {
        PaymentManager payment = startPayment();
        assertTrue(host.initialized);
        assertTrue(payment.isConnected());
        JSONObject product = new JSONObject(payment.getProductName(1));
        assertEquals("coins_100", product.getString("id"));
        assertEquals("$0.99", product.getString("price"));
        // An unknown bill id gives an empty JSON object rather than null.
        assertEquals("{}", payment.getProductName(9));
    }

    @Test
    public void aPurchaseShowsTheLoadingDialogAndReportsTheStoresUnpaidAnswer() throws Exception {
        PaymentManager payment = startPayment();
        // Starts a purchase for bill 1 with order-7 as the message; the product id is taken from
        // the config.
        payment.onFailure(1, null, "order-7");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());

        await(() -> !host.results.isEmpty());
        Object[] result = host.results.get(0);
        assertEquals(1, result[0]);
        assertEquals(1, result[1]); // USER_CANCELED: not paid
        assertEquals("coins_100", result[2]);
        assertEquals("order-7", result[3]);
        // An unpaid answer carries no receipt.
        assertNull(result[4]);
        assertEquals("coins_100", host.events.get("sdk_iap_pre_order").get("product_id"));
        assertTrue(host.events.containsKey("sdk_iap_canceled"));
        assertFalse(host.events.containsKey("sdk_iap_purchased"));

        payment.dismissLoadingDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSecondPurchaseWithinFiveSecondsIsRejectedWithoutMovingTheWindow() throws Exception {
        PaymentManager payment = startPayment();
        payment.onFailure(1, null, null);
        await(() -> host.results.size() == 1);
        Dialog first = ShadowDialog.getLatestDialog();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // Three seconds after the first start, both calls fall in the five-second window: no
        // result and no new dialog.
        payment.onFailure(2, null, null);
        payment.onPurchase(2, "gems_500", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.results.size());
        assertSame(first, ShadowDialog.getLatestDialog());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Five seconds after the first start the call is accepted. Rejected calls did not reset
        // the window; had they, this would need until 8 s.
        payment.onFailure(2, null, null);
        await(() -> host.results.size() == 2);
        assertEquals(2, host.results.get(1)[0]);
        assertEquals("gems_500", host.results.get(1)[2]);
    }

    @Test
    public void withoutABillingImplementationAPurchaseIsAnsweredWithCode2() throws Exception {
        PaymentManager payment = new PaymentManager();
        // no Google config, and the EnjoyPay module is not in the app
        payment.setup("10001", "", "{}", true, host);
        payment.onFailure(3, "coins_100", null);
        // Six seconds clears the double-pay window, so the second call is answered by the missing
        // implementation, not by the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        payment.onPurchase(4, "gems_500", null);

        assertEquals(2, host.results.size());
        assertEquals(3, host.results.get(0)[0]);
        assertEquals(2, host.results.get(0)[1]);
        assertEquals(4, host.results.get(1)[0]);
        assertEquals(2, host.results.get(1)[1]);
        assertFalse(payment.isConnected());
        // With no implementation, the version reads -1.
        assertEquals(-1, payment.getVersion());
    }

    @Test
    public void aPaidPurchaseIsVerifiedConsumedReportedAndTracked() throws Exception {
        PlayStore.paid = true;
        FirebaseImpl firebase = new FirebaseImpl();
        // A Firebase provider is set up so the purchase can be verified through the cloud
        // function.
        firebase.init();
        IvySdk.setFirebase(IvySdk.getInstance(), firebase);
        PaymentManager payment = startPayment();
        payment.onFailure(1, null, "order-8");
        await(() -> !host.results.isEmpty());

        Object[] result = host.results.get(0);
        assertEquals(1, result[0]);
        assertEquals(0, result[1]); // paid
        assertEquals("order-8", result[3]);
        // The receipt is the purchase JSON; its orderId is what was shipped and what the purchase
        // event reports.
        String orderId = new JSONObject((String) result[4]).getString("orderId");
        assertEquals(Arrays.asList(orderId + ":true"), host.shipped);
        assertEquals(1, host.events.get("sdk_iap_verification").get("valid"));
        Map<String, Object> purchased = host.events.get("sdk_iap_purchased");
        assertEquals(orderId, purchased.get("order_id"));
        assertEquals(0.99, purchased.get("price"));
        // Both the store price and the configured price come out as 0.99.
        assertEquals(0.99, purchased.get("conf_price"));
        assertEquals("1", AppPreferences.instance.getString("_paying_user_", null));

        // consumed: the next start has nothing to take up
        Host next = new Host();
        host = next;
        startPayment();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.results.isEmpty());
    }

    @Test
    public void aPaidPurchaseThatCannotBeVerifiedIsNotConsumedAndIsTakenUpAgain() throws Exception {
        // No Firebase provider is set here, so the purchase gets no verdict.
        PlayStore.paid = true;
        PaymentManager payment = startPayment();
        payment.onFailure(1, null, null);
        await(() -> !host.results.isEmpty());
        // State 6 is not paid, and no purchased event is sent.
        assertEquals(6, host.results.get(0)[1]); // no verdict: not paid
        assertFalse(host.events.containsKey("sdk_iap_purchased"));

        // the next start finds the purchase still paid and not consumed
        Host next = new Host();
        host = next;
        startPayment();
        await(() -> !next.results.isEmpty());
        // The unconsumed purchase is taken up again at start and reported for its bill id with the
        // same state 6.
        assertEquals(1, next.results.get(0)[0]);
        assertEquals(6, next.results.get(0)[1]);
    }

    @Test
    public void theVerdictMustSayValidForTheSameToken() throws Exception {
        String data = "{\"purchaseToken\": \"t1\", \"productId\": \"coins_100\"}";
        List<Boolean> verdicts = new ArrayList<>();
        PurchaseCallback callback = new PurchaseCallback() {
            public void onResult(boolean valid, String purchaseData) {
                verdicts.add(valid);
            }

            public void onError(String message) {
            }
        };
        // The continuation passes its cloud-function answer to the callback as a verdict for the
        // given purchase data.
        CloudFunctionContinuation verdict = new CloudFunctionContinuation(new InspectionRules(null),
                "verifyPurchase", callback, data);
        verdict.apply("{\"valid\": true, \"purchaseToken\": \"t1\"}");
        verdict.apply("{\"valid\": true, \"purchaseToken\": \"t2\"}");
        verdict.apply("{\"valid\": false, \"purchaseToken\": \"t1\"}");
        // Only an answer with valid true and the request's own token, t1, counts: a valid answer
        // for t2 and an invalid one for t1 both give false.
        assertEquals(Arrays.asList(true, false, false), verdicts);
    }

    @Test
    public void unsentPurchaseEventsStayInTheFileAndAreReportedOnePerPass() throws Exception {
        File file = new File(context.getCacheDir(), "payment_events.dat");
        // Each entry is an event name with a count of sends still owed.
        Files.write(file.toPath(), "{\"sdk_iap_purchased\": 2, \"none\": 0}".getBytes(StandardCharsets.UTF_8));

        PaymentEventTracker tracker = loadedTracker();
        tracker.start();
        // One pass reports one send, 2 becomes 1, and the zero-count entry is dropped when the
        // file is written back.
        await(() -> read(file).equals("{\"sdk_iap_purchased\":1}"));
        tracker.destroy();

        // the next run reads what is left and reports it
        PaymentEventTracker next = loadedTracker();
        next.start();
        // A new tracker reads the remaining count from the file and reports it, leaving an empty
        // object.
        await(() -> read(file).equals("{}"));
        next.destroy();
    }

    @Test
    public void theFirstPassWaitsForTheCachedFile() throws Exception {
        File file = new File(context.getCacheDir(), "payment_events.dat");
        Files.write(file.toPath(), "{\"sdk_iap_purchased\": 2}".getBytes(StandardCharsets.UTF_8));
        // started at once: the first pass runs before the read has delivered on the main thread
        PaymentEventTracker tracker = new PaymentEventTracker();
        tracker.start();
        Thread.sleep(200);
        // Waiting on an empty task queued behind the read makes sure the background read has had
        // its turn before the file is checked.
        Schedulers.ioExecutor.submit(() -> { }).get();
        // The file is exactly as written: nothing was reported or rewritten before the data was
        // loaded.
        assertEquals("{\"sdk_iap_purchased\": 2}", read(file));
        tracker.destroy();
    }

    /** A tracker whose cached file has been read (the read runs on the background executor). */
    private static PaymentEventTracker loadedTracker() throws Exception {
        PaymentEventTracker tracker = new PaymentEventTracker();
        // The empty task is waited on before idling so the read's result is queued and then
        // delivered on the main looper.
        Schedulers.ioExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return tracker;
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A missing or unreadable file reads as empty, so await keeps polling instead of
            // throwing.
            return "";
        }
    }
}
