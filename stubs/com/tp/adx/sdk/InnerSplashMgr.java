// Stand-in for the TradPlus SDK (ad network, not rebuilt): the fields and checks the glue reads.
package com.tp.adx.sdk;

import android.view.View;
import android.view.ViewGroup;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.vast.VastVideoConfig;

public class InnerSplashMgr {
    public TPNativeInfo q;
    public Object m;
    public int C;
    public ViewGroup B;
    public AdSession k;
    public InnerSendEventMessage n;
    public Object o;
    public InnerAdListener e;
    public VastVideoConfig vastVideoConfig;

    public boolean a(View view) {
        return view.isShown();
    }

    public void a(ViewGroup view) {
    }

    public void b(View view) {
    }

    public VastVideoConfig d() {
        return vastVideoConfig;
    }
}
