// Stand-in for the Moloco SDK (ad network, not rebuilt): the user tracker.
package com.moloco.sdk.internal.services.usertracker;

public interface UserTrackerService {
}
