/*
 * Puts two billing backends, googleImpl and enjoyPayImpl, behind the BillingHandler interface.
 * setup stores the listener, builds both backends on one background thread (the second by class
 * name through reflection) and posts each backend's own setup to the main thread. Most later calls
 * go to one backend according to the method: product names, onFailure, consume, version and
 * isConnected go to googleImpl, while getMessage, onPurchase, onError, activity results and
 * isAvailable go to enjoyPayImpl. The two purchase-start methods share a 5-second throttle and one
 * loading dialog. Calls that arrive before the background step has assigned a backend find null
 * and take the fallback path.
 */
package com.norvomex.core.payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.norvomex.base.billing.BillingHandler;
import com.norvomex.base.billing.BillingListener;
import com.norvomex.base.billing.StoreCallbacks;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.core.util.LoadingDialog;
import com.norvomex.google.billing.GoogleBillingPurchase;

import core.ActivityHolder;
import common.AppLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PaymentManager implements BillingHandler {
    public static final String TAG = "pay";
    private BillingHandler googleImpl;
    private BillingHandler enjoyPayImpl;

    /**
     * Only one loading dialog exists at a time; it is replaced on each accepted purchase start.
     */
    private Dialog loadingDialog;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private StoreCallbacks resultCallback;

    /**
     * One timestamp shared by both purchase-start methods, so a start on either backend blocks the
     * other for 5 seconds.
     */
    private long lastPayTime = 0;


    private void runGooglePay(String gameCode, String googleJson, boolean debug, BillingListener callback) {
        if (googleImpl != null) {
            googleImpl.setup(gameCode, googleJson, null, debug, callback);
        } else {
            AppLogger.e(TAG, "google billing impl setup failed");
        }
    }


    private void runEnjoyPay(String gameCode, String enjoybillJson, boolean debug, BillingListener callback) {
        if (enjoyPayImpl != null) {
            enjoyPayImpl.setup(gameCode, null, enjoybillJson, debug, callback);
        } else {
            AppLogger.e(TAG, "enjoy pay impl setup failed");
        }
    }

    /**
     * Each backend is built in its own try, so a failure to create one, such as a missing class
     * for the reflective lookup, still lets the other one be set up. An empty config string skips
     * that backend and leaves its field null.
     */
    private void instantiatePayImpls(String googleJson, String gameCode, boolean debug, BillingListener callback, String enjoybillJson) {
        try {
            if (!TextUtils.isEmpty(googleJson)) {
                AppLogger.d(TAG, "start instantiate google billing impl");
                Object obj = GoogleBillingPurchase.class.getDeclaredConstructor().newInstance();
                if (obj instanceof BillingHandler) {
                    googleImpl = (BillingHandler) obj;
                    // The backend's setup is posted to the main thread, while its construction
                    // stays on the executor.
                    mainHandler.post(() -> {
                        runGooglePay(gameCode, googleJson, debug, callback);
                    });
                }
            } else {
                AppLogger.e(TAG, "instantiate google billing impl failed: no config data");
            }
        } catch (Exception ex) {
            AppLogger.w(TAG, "instantiate google billing impl failed:" + ex.getMessage());
        }
        try {
            if (!TextUtils.isEmpty(enjoybillJson)) {
                AppLogger.d(TAG, "start instantiate enjoy pay impl");
                // instantiate enjoy pay module
                Object obj = Class.forName("com.norvomex.enjoypay.EnjoyPayPurchase").getDeclaredConstructor().newInstance();
                // Anything that does not implement BillingHandler is dropped and the field stays
                // null.
                if (obj instanceof BillingHandler) {
                    enjoyPayImpl = (BillingHandler) obj;
                    mainHandler.post(() -> {
                        runEnjoyPay(gameCode, enjoybillJson, debug, callback);
                    });
                }
            } else {
                AppLogger.e(TAG, "instantiate enjoy pay impl failed: no config data");
            }
        } catch (Exception ex) {
            AppLogger.w(TAG, "instantiate enjoy pay impl failed:" + ex.getMessage());
        }

    }

    /**
     * Returns true when less than 5000 ms have passed since the last accepted start; only accepted
     * calls update the timestamp. Example: accepted at 20000, a call at 23000 is rejected (3000 <
     * 5000) and the next one at 25100 is accepted.
     */
    private boolean isPaying() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastPayTime < 5000) {
            // not allow pay in 5 seconds
            return true;
        }
        lastPayTime = now;
        return false;
    }

    @Override
    public void setup(String gameCode, String googleJson, String enjoybillJson, boolean debug, BillingListener callback) {
        // The callback is stored before the async setup so the purchase methods can report failure
        // even if the backends never get built.
        this.resultCallback = callback;
        executor.execute(() -> {
            instantiatePayImpls(googleJson, gameCode, debug, callback, enjoybillJson);
        });
    }

    @Override
    public String getProductName(int which) {
        if (googleImpl != null) {
            return googleImpl.getProductName(which);
        } else {
            // "{}" is returned when the backend has not been built yet.
            return "{}";
        }
    }

    @Override
    public String getMessage(int which) {
        if (enjoyPayImpl != null) {
            return enjoyPayImpl.getProductName(which);
        } else {
            return "{}";
        }
    }

    @Override
    public void onFailure(int which, String sku, String extra) {
        // A throttled call returns without a dialog and without calling resultCallback.
        if (isPaying()) {
            com.norvomex.base.test.TrackerManager.getInstance().trackText("Payment", "当前正在付费，无法开始新的付费任务", LogLevel.ERROR, "billId=" + which);
            return;
        }
        try {
            // The dialog needs a current activity; without one the purchase still goes ahead with
            // no dialog.
            if (ActivityHolder.getInstance().getActivity() != null) {
                try {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        loadingDialog = null;
                    }
                } catch (Throwable ex) {

                }
                loadingDialog = new LoadingDialog(ActivityHolder.getInstance().getActivity());
                loadingDialog.show();
            }
            if (googleImpl != null) {
                com.norvomex.base.test.TrackerManager.getInstance().trackText("Payment", "开始付费任务", LogLevel.NORMAL, "billId=" + which);
                googleImpl.onFailure(which, sku, extra);
            } else {
                // no payment platform available
                com.norvomex.base.test.TrackerManager.getInstance().trackText("Payment", "付费平台未初始化", LogLevel.ERROR, "billId=" + which);
                if (resultCallback != null) {
                    // Result code 2 is reported when no backend exists, with null for the
                    // remaining fields.
                    resultCallback.payResult(which, 2, sku, null, null);
                }
            }
        } catch (Exception e) {
            com.norvomex.base.test.TrackerManager.getInstance().trackText("Payment", "付费出错", LogLevel.ERROR, e.getMessage());
            // Only the exception path closes the dialog here; after a hand-off it stays open until
            // dismissLoadingDialog is called.
            dismissLoadingDialog();
        }
    }

    @Override
    public boolean isAvailable() {
        return enjoyPayImpl != null && enjoyPayImpl.isConnected();
    }

    @Override
    public boolean isConnected() {
        return googleImpl != null && googleImpl.isConnected();
    }

    @Override
    public int getVersion() {
        // -1 means googleImpl has not been set up.
        return googleImpl != null ? googleImpl.getVersion() : -1;
    }

    @Override
    public void onConsume(int which) {
        if (googleImpl != null) {
            googleImpl.onConsume(which);
        }
    }

    @Override
    public void onError(int which) {
        if (enjoyPayImpl != null) {
            enjoyPayImpl.onConsume(which);
        }
    }

    @Override
    public void onToken(String token) {
        // Tokens starting with "ENJOY" go to enjoyPayImpl and all others go to googleImpl. A null
        // token throws here.
        if (token.startsWith("ENJOY")) {
            if (enjoyPayImpl != null) {
                enjoyPayImpl.onToken(token);
            }
        } else {
            if (googleImpl != null) {
                googleImpl.onToken(token);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (enjoyPayImpl != null) {
            enjoyPayImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPurchase(int which, String sku, String extra) {
        // Shares the 5-second window with onFailure, so the two backends cannot start purchases
        // within 5 seconds of each other.
        if (isPaying()) {
            com.norvomex.base.test.TrackerManager.getInstance().trackText("Payment", "当前正在付费，无法开始新的付费任务--enjoypay", LogLevel.ERROR, "billId=" + which);
            return;
        }
        try {
            if (ActivityHolder.getInstance().getActivity() != null) {
                try {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        loadingDialog = null;
                    }
                } catch (Throwable ex) {

                }
                loadingDialog = new LoadingDialog(ActivityHolder.getInstance().getActivity());
                loadingDialog.show();
            }
            if (enjoyPayImpl != null) {
                com.norvomex.base.test.TrackerManager.getInstance().trackText("Payment", "开始付费任务--enjoypay", LogLevel.NORMAL, "billId=" + which);
                enjoyPayImpl.onFailure(which, sku, extra);
            } else {
                // no payment platform available
                com.norvomex.base.test.TrackerManager.getInstance().trackText("Payment", "付费平台未初始化--enjoypay", LogLevel.ERROR, "billId=" + which);
                if (resultCallback != null) {
                    resultCallback.payResult(which, 2, sku, null, null);
                }
            }
        } catch (Exception e) {
            com.norvomex.base.test.TrackerManager.getInstance().trackText("Payment", "付费出错--enjoypay", LogLevel.ERROR, e.getMessage());
            dismissLoadingDialog();
        }
    }

    /**
     * Public way to close the dialog left open by a purchase start. It does nothing when no dialog
     * is held, and errors from dismiss are swallowed.
     */
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ex) {

        }
    }
}
