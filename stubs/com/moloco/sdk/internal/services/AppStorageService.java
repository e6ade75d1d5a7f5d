// Stand-in for the Moloco SDK (ad network, not rebuilt): the SDK's storage on the device.
package com.moloco.sdk.internal.services;

public interface AppStorageService {
}
