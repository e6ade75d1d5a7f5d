// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; g1_2 = a message for a player component: target a gets type d and payload e; b(...)
// marks it delivered.
package com.google.android.exoplayer2;

public final class g1_2 {
    public interface b {
        void handleMessage(int messageType, Object message) throws n_2;
    }

    public final b a;
    public int d;
    public Object e;
    public boolean delivered;

    public g1_2(b target, int type, Object payload) {
        a = target;
        d = type;
        e = payload;
    }

    public synchronized void b(boolean processed) {
        delivered = processed;
        notifyAll();
    }
}
