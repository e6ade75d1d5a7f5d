/*
 * Supplies default BillingHandler behaviour for store-specific subclasses: setup keeps the
 * payload, auto-consume flag and listener, availability mirrors the connected flag, callback hooks
 * do nothing, and getMessage returns an empty string.
 */
package com.norvomex.base.billing;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public abstract class BillingBase<T> implements BillingHandler {
    protected String developerPayload;
    /**
     * Maps a string key to the store-specific detail type T chosen by the subclass.
     */
    protected Map<String,T> skuDetails = new HashMap<String, T>();
    protected String productId;
    protected String publicKey;
    protected String signature;
    protected BillingListener listener;
    protected Map<Integer,String> messages = new HashMap();
    /**
     * Starts false, so isAvailable and isConnected report false until a subclass sets it.
     */
    protected boolean connected = false;
    protected boolean autoConsume = false;

    public BillingBase() {
        developerPayload = "";
    }

    @Override
    public boolean isAvailable() {
        return isConnected();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {

    }

    @Override
    public void onError(int i) {
    }

    @Override
    public void onPurchase(int i, String s, String s1) {
    }

    @Override
    public void setup(String s, String productId, String s2, boolean flag, BillingListener billinglistener) {
        developerPayload = s;
        autoConsume = flag;
        listener = billinglistener;
    }

    @Override
    public String getMessage(int i) {
        return "";
    }
}
