// Stand-in for the Moloco SDK (ad network, not rebuilt): the SDK's logger service.
package com.moloco.sdk.internal;

public final class SdkLogger {
}
