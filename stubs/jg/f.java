// Stand-in for the BidMachine SDK (ad network, not rebuilt): an ad view whose listener n the glue calls.
package jg;

public class f {
    public hg.a_2 n;
}
