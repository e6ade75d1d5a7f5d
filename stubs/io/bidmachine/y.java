// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated start task: begins the SDK session.
package io.bidmachine;

import android.content.Context;

public final class y implements Runnable {

    public final j0.Starter a;
    public final Context b;

    public y(j0.Starter starter, Context context) {
        this.a = starter;
        this.b = context;
    }

    @Override
    public void run() {
        SessionManager.a(SessionManager.get(), b);
    }
}
