/*
 * Keeps per-session eCPM totals and counts in AppPreferences, under keys built from the current
 * session index and a name.
 */
package com.norvomex.ads;

import adtype.AdType;

import prefs.AppPreferences;

final class SessionStats {
    private SessionStats() {
    }

    public static void recordEcpm(BaseAd ad) {
        try {
            String network = ad.getAdNetwork().getName();

            int count = AppPreferences.prefs.getInt("ivy_session_count", 0);
            String key = "ivy_session_" + count + "_ecpm_" + network;
            String counterKey = "ivy_session_" + count + "_counter_" + network;

            float value = AppPreferences.prefs.getFloat(key, 0);
            int counter = AppPreferences.prefs.getInt(counterKey, 0);

            // Revenue is scaled by 1000 and summed, so revenue 0.002 adds 2.0; the counter records
            // how many values were summed.
            value += (float) (ad.getRevenue() * 1000.);
            counter++;

            AppPreferences.prefs.putFloat(key, value);
            AppPreferences.prefs.putInt(counterKey, counter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances the session index and removes the keys for one old index. With count 12 and
     * maxSessions 10, the count becomes 13 and index 2 is cleared for the three type names. Only
     * that single index is removed per call.
     */
    public static void pruneSessions(int maxSessions) {
        int sessionCount = AppPreferences.prefs.getInt("ivy_session_count", 0);
        AppPreferences.prefs.putInt("ivy_session_count", sessionCount + 1);
        if (sessionCount > maxSessions) {
            int toDelete = sessionCount - maxSessions;
            String[] keys = new String[]{
                    AdType.INTERSTITIAL.getName(),
                    AdType.REWARDED.getName(),
                    AdType.BANNER.getName()
            };
            for (String key : keys) {
                String ecpmKey = "ivy_session_" + toDelete + "_ecpm_" + key;
                String counterKey = "ivy_session_" + toDelete + "_counter_" + key;
                AppPreferences.prefs.remove(ecpmKey);
                AppPreferences.prefs.remove(counterKey);
            }
        }
    }
}
