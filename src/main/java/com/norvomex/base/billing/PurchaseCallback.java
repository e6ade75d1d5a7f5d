package com.norvomex.base.billing;

/**
 * The verdict of a purchase verification, on the main thread.
 */
public interface PurchaseCallback {
    /** The verification function answered: valid or not, for the purchase data that was sent. */
    void onResult(boolean valid, String data);

    /** No verdict: the function could not be reached or its answer could not be read. */
    void onError(String message);
}
