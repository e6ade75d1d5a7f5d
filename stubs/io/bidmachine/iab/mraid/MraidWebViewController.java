// Stand-in for the BidMachine SDK (ad network, not rebuilt): controls an MRAID web view.
package io.bidmachine.iab.mraid;

public class MraidWebViewController {

    public final p0_2 d_3;

    public MraidWebViewController(p0_2 webView) {
        this.d_3 = webView;
    }
}
