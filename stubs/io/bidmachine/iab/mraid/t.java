// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated callback of an MRAID controller's url load.
package io.bidmachine.iab.mraid;

public final class t {

    public final g a;
    public final Object b;

    public t(g controller, Object extra) {
        this.a = controller;
        this.b = extra;
    }
}
