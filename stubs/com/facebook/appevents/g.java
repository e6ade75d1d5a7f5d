// Stand-in for Facebook SDK internals (not rebuilt): a session job, renamed g.
package com.facebook.appevents;

public final class g implements Runnable {
    private final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
