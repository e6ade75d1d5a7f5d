// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad's state for the publisher: its owner's settings.
package com.moloco.sdk.internal.publisher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PublisherAdState {

    public final Owner owner;

    public PublisherAdState(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {

        public final MutableStateFlow<Object> settings = StateFlowKt.MutableStateFlow(null);
    }
}
