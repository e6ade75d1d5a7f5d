// Stand-in for the BidMachine SDK (ad network, not rebuilt): an obfuscated ad source descriptor.
package ki;

public class a_2 {
    public final String a;

    public a_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
