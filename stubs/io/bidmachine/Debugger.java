// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK's debug settings, read from preferences.
package io.bidmachine;

import android.content.Context;
import android.preference.PreferenceManager;

public final class Debugger {

    private static volatile boolean enabled;

    private Debugger() {
    }

    public static void setup(Context context) {
        enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("bidmachine_debug", false);
    }
}
