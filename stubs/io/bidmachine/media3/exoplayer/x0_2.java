// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the playlist's timeline, one window per holder.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.Timeline;

import java.util.List;

public final class x0_2 extends Timeline {

    /** Window count. */
    public final int e;
    /** The holders' timelines. */
    public final Object[] i;

    public x0_2(List<?> holders, ShuffleOrder shuffleOrder) {
        this.e = holders.size();
        this.i = new Object[e];
        for (int index = 0; index < e; index++) {
            Object holder = holders.get(index);
            i[index] = holder instanceof b0.c ? ((b0.c) holder).b : null;
        }
    }

    @Override
    public int windowCount() {
        return e;
    }
}
