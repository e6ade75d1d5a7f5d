// Stand-in for the TradPlus SDK (ad network, not rebuilt): the fields and checks the glue reads.
package com.tp.adx.sdk;

import android.view.View;
import android.webkit.WebView;

public class InnerBannerMgr {
    public View h;
    public boolean n;
    public Object r;
    public Size t = new Size();
    public int E;
    public WebView i;

    public static boolean a(View view, Size size) {
        return view != null && view.isShown();
    }

    public void c() {
    }

    public void h() {
    }

    public static class Size {
        public int w;
        public int h;

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }
    }
}
