// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the playback state: timeline, period, state and flags.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.Timeline;

public final class t0 implements Cloneable {

    public Timeline a = Timeline.EMPTY;
    /** Playing period. */
    public PeriodId b = new PeriodId(new Object());
    /** Requested content position in us. */
    public long d = -9223372036854775807L;
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int e = 1;
    public boolean g;
    public boolean l;
    public int m;
    public int n;
    public Object o;
    public boolean p;
    public long q;
    public long r;
    public long s;

    public static t0 idle() {
        return new t0();
    }

    private t0 copy() {
        try {
            return (t0) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy that is not sleeping for offload. */
    public t0 a() {
        t0 copy = copy();
        copy.p = false;
        return copy;
    }

    /** A copy loading the given period. */
    public t0 c(PeriodId loadingPeriod) {
        t0 copy = copy();
        copy.b = loadingPeriod;
        return copy;
    }

    /** Whether the player is playing. */
    public boolean l() {
        return e == 3 && l && n == 0;
    }

    t0 withState(int state) {
        t0 copy = copy();
        copy.e = state;
        return copy;
    }

    t0 withTimeline(Timeline timeline) {
        t0 copy = copy();
        copy.a = timeline;
        return copy;
    }

    public static final class PeriodId {

        public final Object a;

        public PeriodId(Object periodUid) {
            this.a = periodUid;
        }
    }
}
