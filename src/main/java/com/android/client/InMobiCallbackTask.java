/*
 * Defers one of two calls as a Runnable, with the constructor fixing the branch. The (code,
 * String, String) form sets kind 0 for AndroidSdk.onWebResult, and the (Ej, ib, code) form sets
 * kind 1 for the static ib.a.
 */
package com.android.client;

import com.inmobi.media.Ej;
import com.inmobi.media.ib;

public final class InMobiCallbackTask implements Runnable {
    public final Object first, second;
    public final int    code, kind;
    public InMobiCallbackTask(int code, String a, String b) { kind=0; this.code=code; first=a; second=b; }
    public InMobiCallbackTask(Ej ssp, ib ab2, int errCode) {
        kind=1; first=ssp; second=ab2; this.code=errCode;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0: AndroidSdk.onWebResult(code, (String) first, (String) second);         return;
            default: ib.a((Ej) first, (ib) second, code); return;
        }
    }
}
