// Stand-in for the Moloco SDK (ad network, not rebuilt): the user tracker's data in tracker storage.
package com.moloco.sdk.internal.services.usertracker;

import com.moloco.sdk.internal.services.TrackerStorage;

public final class UserTrackerRepositoryImpl implements UserTrackerRepository {

    public final TrackerStorage storage;

    public UserTrackerRepositoryImpl(TrackerStorage storage) {
        this.storage = storage;
    }
}
