// Stand-in for the Moloco SDK (ad network, not rebuilt): the core services' event types.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class CoreServices {

    private CoreServices() {
    }

    public static final class ServiceEvents {

        private ServiceEvents() {
        }

        /** An event of an ad's UI, such as a button shown. */
        public interface AdServiceEvent {
        }
    }
}
