// Stand-in for the TradPlus SDK (ad network, not rebuilt): the fields and checks the glue reads.
package com.tp.adx.sdk;

import android.view.View;
import android.view.ViewGroup;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.vast.VastVideoConfig;

public class InnerNativeMgr {
    public TPNativeInfo p;
    public Object l;
    public int x;
    public ViewGroup w;
    public InnerSendEventMessage m;
    public Object n;
    public VideoInfo o = new VideoInfo();
    public InnerAdListener e;

    public boolean a(View view) {
        return view.isShown();
    }

    public void a(ViewGroup view) {
    }

    public static class VideoInfo {
        public VastVideoConfig vastVideoConfig;
    }
}
