// Stand-in for the BidMachine SDK (ad network, not rebuilt): what a network may do with user data.
package core;

public interface DataRestrictions {
}
