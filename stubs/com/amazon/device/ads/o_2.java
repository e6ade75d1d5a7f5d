// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): an R8-merged runnable queued by
// glue with (kind, owner, channel); the stand-in runs nothing.
package com.amazon.device.ads;

public class o_2 implements Runnable {
    public o_2(int kind, Object owner, Object channel) {
    }

    @Override
    public void run() {
    }
}
