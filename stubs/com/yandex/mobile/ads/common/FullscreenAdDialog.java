// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): shows a full-screen ad as a
// dialog. Tapping the ad (android.R.id.button1) is a click; dismissing the dialog (the close
// button android.R.id.closeButton, back, or dismiss()) closes the ad.
package com.yandex.mobile.ads.common;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

public final class FullscreenAdDialog {
    private FullscreenAdDialog() {
    }

    public static void show(Activity activity, Runnable onClick, Runnable onDismiss) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("X");
        close.setOnClickListener(v -> dialog.dismiss());
        Button ad = new Button(activity);
        ad.setId(android.R.id.button1);
        ad.setText("Yandex");
        ad.setOnClickListener(v -> onClick.run());
        content.addView(close);
        content.addView(ad);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
    }
}
