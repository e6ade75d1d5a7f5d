// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated remote config service.
package com.moloco.sdk.internal.services.config;

public final class b {
}
