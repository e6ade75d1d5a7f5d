/*
 * requestConsent answers from the stored boolean when one exists. Otherwise it shows a dialog on
 * the UI thread that the user cannot cancel, and answer stores the choice before calling back, so
 * later requests skip the dialog. A stored answer calls back on the caller's thread; a dialog
 * answer calls back on the UI thread.
 */
package consent;

import android.app.Activity;
import android.app.AlertDialog;

import common.AppLogger;
import prefs.AppPreferences;

/**
 * Asks the user once whether ads may use their data, before the ad SDKs start. The answer is
 * kept, and later requests are answered from it at once.
 */
public final class ConsentManager {
    private static final String TAG = "ConsentManager";
    static final String CONSENT_KEY = "_ads_consent_";
    private static final ConsentManager INSTANCE = new ConsentManager();

    public interface ConsentCallback {
        void onConsentResult(boolean allowed);
    }

    private ConsentManager() {}

    public static ConsentManager getInstance() {
        return INSTANCE;
    }

    public void requestConsent(Activity activity, boolean debug, ConsentCallback callback) {
        // The key's presence is tested rather than its value because a stored false is a real
        // answer, so the false default below is never reached.
        if (AppPreferences.instance.contains(CONSENT_KEY)) {
            boolean allowed = AppPreferences.instance.getBoolean(CONSENT_KEY, false);
            if (debug) {
                AppLogger.debug(TAG, "stored consent " + allowed);
            }
            callback.onConsentResult(allowed);
            return;
        }
        // With cancel disabled, only the two buttons close the dialog, and each one reaches the
        // callback through answer.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle("Personalized ads")
                .setMessage("Allow ads to use data from this device to show ads that suit you?")
                .setCancelable(false)
                .setPositiveButton("Allow", (dialog, which) -> answer(true, debug, callback))
                .setNegativeButton("Do not allow", (dialog, which) -> answer(false, debug, callback))
                .show());
    }

    private void answer(boolean allowed, boolean debug, ConsentCallback callback) {
        // The choice is saved before the callback, so a request made from inside the callback
        // already finds it.
        AppPreferences.instance.putBoolean(CONSENT_KEY, allowed);
        if (debug) {
            AppLogger.debug(TAG, "consent answered " + allowed);
        }
        callback.onConsentResult(allowed);
    }
}
