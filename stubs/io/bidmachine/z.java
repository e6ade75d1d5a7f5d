// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated privacy state source backed by the default
// preferences.
package io.bidmachine;

import android.content.SharedPreferences;

public final class z {

    public final SharedPreferences a;

    public z(SharedPreferences preferences) {
        this.a = preferences;
    }
}
