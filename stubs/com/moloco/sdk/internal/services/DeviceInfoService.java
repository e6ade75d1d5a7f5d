// Stand-in for the Moloco SDK (ad network, not rebuilt): the device's details.
package com.moloco.sdk.internal.services;

public interface DeviceInfoService {
}
