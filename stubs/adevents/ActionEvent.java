// Stand-in for the BidMachine SDK (ad network, not rebuilt): the ad event an ad response is processed for.
package adevents;

public class ActionEvent {
}
