// Stand-in for the BidMachine SDK (ad network, not rebuilt): the rendering engine's broadcast receiver; keeps the
// last intent it got.
package io.bidmachine.rendering.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class x$a extends BroadcastReceiver {

    public volatile Intent lastIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastIntent = intent;
    }
}
