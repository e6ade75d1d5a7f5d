// Stand-in for the Moloco SDK (ad network, not rebuilt): stores the user tracker's data.
package com.moloco.sdk.internal.services;

public interface TrackerStorage {
}
