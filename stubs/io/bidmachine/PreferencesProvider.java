// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK's own preferences file.
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider {

    private static final String NAME = "BidMachinePref";

    private PreferencesProvider() {
    }

    public static SharedPreferences forContext(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences from(Context context) {
        return forContext(context);
    }
}
