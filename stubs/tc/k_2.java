// Stand-in for the BidMachine SDK (ad network, not rebuilt): an obfuscated cached ad entry (d_3 = its id).
package tc;

public class k_2 {
    public final String d_3;

    public k_2(String id) {
        this.d_3 = id;
    }

    @Override
    public String toString() {
        return d_3;
    }
}
