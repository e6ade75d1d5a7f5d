// Stand-in for the BidMachine SDK (ad network, not rebuilt): an obfuscated waterfall request (d = its name).
package yc;

public class y {
    public final String d;

    public y(String name) {
        this.d = name;
    }
}
