// Stand-in for Google Mobile Ads (an ad service, not served): a banner view; it has response info
// once an ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    protected ResponseInfo responseInfo;

    public BaseAdView(Context context) {
        super(context);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
