// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a timeline of windows.
package io.bidmachine.media3.common;

public abstract class Timeline {

    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int windowCount() {
            return 0;
        }
    };

    public abstract int windowCount();

    /** Whether there is no window. */
    public boolean p() {
        return windowCount() == 0;
    }

    /** The first window's index, or -1 when there is none. */
    public int a(boolean shuffleModeEnabled) {
        return p() ? -1 : 0;
    }
}
