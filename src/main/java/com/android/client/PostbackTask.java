/*
 * Defers either a permissions-result callback or a postback notification as a Runnable. Each
 * constructor sets kind and fills the shared fields, and run casts them back to the types that
 * constructor stored.
 */
package com.android.client;

import com.applovin.impl.v2;
import com.applovin.sdk.AppLovinPostbackListener;

import java.io.Serializable;

/**
 * Dispatches either AndroidSdk.handlePermissionsResult or v2.F.
 */
public final class PostbackTask implements Runnable {
    public final int code;
    public final Object first;
    /**
     * Typed Serializable so that it can hold both the int[] of kind 0 and the String url of kind
     * 1, since both implement that interface.
     */
    public final Serializable second;
    public final int kind;

    // kind 0: AndroidSdk.handlePermissionsResult(int code, String[] results, int[] types)
    public PostbackTask(int code, String[] results, int[] types) {
        kind = 0; this.code = code; this.first = results; this.second = types;
    }

    // kind 1: v2.F(AppLovinPostbackListener listener, String url, int code)
    public PostbackTask(AppLovinPostbackListener listener, String url, int code) {
        kind = 1; this.first = listener; this.second = url; this.code = code;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AndroidSdk.handlePermissionsResult(code, (String[])first, (int[])second);
                return;
            default:
                v2.F((AppLovinPostbackListener)first, (String)second, code);
        }
    }
}
