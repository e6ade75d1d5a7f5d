// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a set of flags.
package io.bidmachine.media3.common;

import android.util.SparseBooleanArray;

public final class m_2 {

    private final SparseBooleanArray flags = new SparseBooleanArray();

    public m_2(int... values) {
        for (int value : values) {
            flags.append(value, true);
        }
    }

    public boolean a(int flag) {
        return flags.get(flag);
    }
}
