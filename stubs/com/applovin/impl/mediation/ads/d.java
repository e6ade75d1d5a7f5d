// Stand-in for the AppLovin SDK (ad network, not rebuilt): an R8-merged runnable that the
// playable-ad URL launcher queues with (queue, context, uri, callback) to resolve an http(s)
// link; the stand-in has no link resolver, so it does nothing.
package com.applovin.impl.mediation.ads;

public class d implements Runnable {
    public d(Object queue, Object context, Object uri, Object callback) {
    }

    @Override
    public void run() {
    }
}
