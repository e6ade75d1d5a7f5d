/*
 * Defers one of two calls as a Runnable, with each constructor fixing kind so that run casts the
 * shared fields back to the types that constructor stored.
 */
package com.android.client;

import com.adsurge.adn.managers.localt.MMPProvider;

public final class MmpCallbackTask implements Runnable {
    public final Object first, second;
    public final int    code, kind;
    // kind 0 : (code, String, String) → AndroidSdk.onCallbackResult
    public MmpCallbackTask(int code, String a, String b) { kind = 0; this.code=code; first=a; second=b; }
    // kind 1 : (MMPProvider, code, Callback) → MMPProvider.b
    public MmpCallbackTask(MMPProvider store, int code, MMPProvider.Callback cb) {
        kind = 1; first = store; this.code = code; second = cb;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0:  AndroidSdk.onCallbackResult(code, (String) first, (String) second);       return;
            // Unlike kind 0, this branch calls b on the stored MMPProvider instance, so first must
            // be non-null here.
            default: ((MMPProvider) first).b(code, (MMPProvider.Callback) second); return;
        }
    }
}
