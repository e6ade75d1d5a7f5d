// Stand-in for the Moloco SDK (ad network, not rebuilt): where the user tracker keeps its data.
package com.moloco.sdk.internal.services.usertracker;

public interface UserTrackerRepository {
}
