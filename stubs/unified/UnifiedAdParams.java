// Stand-in for the BidMachine SDK (ad network, not rebuilt): the unified adapter API: the parameters of a load.
package unified;

public interface UnifiedAdParams {
}
