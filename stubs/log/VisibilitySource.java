// Stand-in for the BidMachine SDK (ad network, not rebuilt): who reports a banner's visibility.
package log;

public enum VisibilitySource {
    BidMachine
}
