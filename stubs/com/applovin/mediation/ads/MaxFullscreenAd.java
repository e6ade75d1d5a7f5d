// Stand-in for the AppLovin SDK (ad network, not rebuilt): a full-screen ad. It loads at once and
// shows in a dialog at once (display, revenue and, for rewarded ads, the reward are reported on
// show); tapping the ad (android.R.id.button1) reports a click, dismissing the dialog (the close
// button android.R.id.closeButton, back, or dismiss()) reports the ad hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class MaxFullscreenAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    MaxFullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    /** The stand-in server takes no per-ad parameters. */
    public void setExtraParameter(String key, String value) {
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        loadedAd = MaxAdServer.request(activity, adUnitId);
        if (listener == null) {
            return;
        }
        if (loadedAd != null) {
            listener.onAdLoaded(loadedAd);
        } else {
            listener.onAdLoadFailed(adUnitId, MaxAdServer.error(MaxAdServer.NO_FILL, "No Fill"));
        }
    }

    public void showAd(Activity showActivity) {
        final MaxAd ad = loadedAd;
        if (ad == null) {
            if (listener != null) {
                listener.onAdDisplayFailed(null, MaxAdServer.error(-23, "Attempting to show ad that is not ready"));
            }
            return;
        }
        // Each load is shown once.
        loadedAd = null;
        Dialog dialog = new Dialog(showActivity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        LinearLayout content = new LinearLayout(showActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        Button adView = new Button(showActivity);
        adView.setId(android.R.id.button1);
        adView.setText(ad.getNetworkName());
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        });
        Button close = new Button(showActivity);
        close.setId(android.R.id.closeButton);
        close.setText("X");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        content.addView(adView);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        onShown(ad);
    }

    /** Called after the ad is displayed; the "video" plays through at once. */
    void onShown(MaxAd ad) {
    }

    public void destroy() {
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
