// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated preferences helper.
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;

public final class m0 {

    private m0() {
    }

    public static SharedPreferences a(Context context) {
        return PreferencesProvider.forContext(context);
    }
}
