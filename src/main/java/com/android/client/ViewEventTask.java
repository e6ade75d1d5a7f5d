/*
 * Defers one of four four-argument calls as a Runnable, keeping the arguments untyped and casting
 * them in run according to kind. Kind 0 starts AndroidSdk.loadAsync, kinds 1 and 2 pass key as the
 * String second argument to static helpers, and any other kind forwards an ad-view display error
 * to a listener.
 */
package com.android.client;

import archive.ArchiveCallback;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.f2_2;
import com.applovin.impl.g2_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.v2;
import com.applovin.sdk.AppLovinAd;

import java.util.Map;

import org.json.JSONObject;

public final class ViewEventTask implements Runnable {
    public final Object key, first, third, fourth;
    public final int kind;

    /**
     * This constructor takes kind first and needs a String key. The other takes kind last and any
     * Object key, which the default branch needs because it casts key to an event listener.
     */
    public ViewEventTask(int kind, String k, Object f, Object t, Object fo) {
        this.kind = kind; this.first = f; this.key = k; this.third = t; this.fourth = fo;
    }

    public ViewEventTask(Object k, Object f, Object t, Object fo, int kind) {
        this.key = k; this.first = f; this.third = t; this.fourth = fo; this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AndroidSdk.loadAsync((String)key, (String)first, (String)third, (ArchiveCallback)fourth);
                return;
            case 1:
                g2_2.a((g2_2)first, (String)key, (f2_2)third, (JSONObject)fourth);
                return;
            case 2:
                EventServiceImpl.b((EventServiceImpl)first, (String)key, (Map)third, (Map)fourth);
                return;

            default:
                v2.y((AppLovinAdViewEventListener)key, (AppLovinAd)first, (AppLovinAdView)third, (AppLovinAdViewDisplayErrorCode)fourth);
        }
    }
}
