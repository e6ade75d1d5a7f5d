// Stand-in for the Moloco SDK (ad network, not rebuilt): the user tracker over its defaults and repository.
package com.moloco.sdk.internal.services.usertracker;

public final class UserTrackerServiceImpl implements UserTrackerService {

    public final UserTrackerDefaults defaults;
    public final UserTrackerRepository repository;

    public UserTrackerServiceImpl(UserTrackerDefaults defaults, UserTrackerRepository repository) {
        this.defaults = defaults;
        this.repository = repository;
    }
}
