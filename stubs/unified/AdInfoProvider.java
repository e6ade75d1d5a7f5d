// Stand-in for the BidMachine SDK (ad network, not rebuilt): the unified adapter API: what a load can learn of the ad.
package unified;

public interface AdInfoProvider {
}
