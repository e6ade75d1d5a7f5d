// Stand-in for the BidMachine SDK (ad network, not rebuilt): the callback that provides a result, as its
// AdRequest lambdas and the glue implement it.
package provider;

public interface ResultProvider {
    Object provide();
}
