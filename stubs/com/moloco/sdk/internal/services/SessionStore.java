// Stand-in for the Moloco SDK (ad network, not rebuilt): stores the SDK session.
package com.moloco.sdk.internal.services;

public interface SessionStore {
}
