// Stand-in for the BidMachine SDK (ad network, not rebuilt): starts a mediation network once the app set id is known.
package io.bidmachine;

public interface NetworkInitializer {

    void onAppSetIdLoaded(String appSetId, int scope);
}
