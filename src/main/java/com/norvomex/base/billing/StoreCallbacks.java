/*
 * Declares store callbacks for initialization, shipping and payment results, plus three state
 * codes: idle 0, pending 1, done 2.
 */
package com.norvomex.base.billing;

public interface StoreCallbacks {
    static final int STATE_DONE = 2;
    static final int STATE_IDLE = 0;
    static final int STATE_PENDING = 1;

    void onStoreInitialized(boolean b);
    void onShippingResult(String id, boolean result);
    void payResult(int i, int j, String id, String s, String receipt);
}
