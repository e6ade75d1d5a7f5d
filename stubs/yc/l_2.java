// Stand-in for the BidMachine SDK (ad network, not rebuilt): an obfuscated stored ad (c_3 = its cache key).
package yc;

public class l_2 {
    public final String c_3;

    public l_2(String key) {
        this.c_3 = key;
    }
}
