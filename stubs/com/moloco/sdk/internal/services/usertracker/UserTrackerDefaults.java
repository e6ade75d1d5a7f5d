// Stand-in for the Moloco SDK (ad network, not rebuilt): the user tracker's default settings.
package com.moloco.sdk.internal.services.usertracker;

public final class UserTrackerDefaults {
}
