// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK's data restrictions as a network sees them.
package io.bidmachine;

import core.DataRestrictions;

public final class DataRestrictionsImpl implements DataRestrictions {
}
