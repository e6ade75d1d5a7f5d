// Stand-in for the TradPlus SDK (ad network, not rebuilt): the event reporter the managers hold: logs what it is asked to send.
package com.tp.adx.sdk;

import android.util.Log;

public class InnerSendEventMessage {
    public void sendShowEndAd(int code) {
        Log.i("InnerSDK", "show end " + code);
    }
}
