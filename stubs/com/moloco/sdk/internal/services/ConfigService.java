// Stand-in for the Moloco SDK (ad network, not rebuilt): the SDK's remote settings.
package com.moloco.sdk.internal.services;

public interface ConfigService {
}
