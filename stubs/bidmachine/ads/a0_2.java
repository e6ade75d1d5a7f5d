// Stand-in for the BidMachine SDK (ad network, not rebuilt): an ad source; e is its name in log messages.
package bidmachine.ads;

public class a0_2 {
    public final String e;

    public a0_2(String name) {
        this.e = name;
    }
}
