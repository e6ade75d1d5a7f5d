// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated bid token service.
package com.moloco.sdk.internal.services.bidtoken;

public final class f {
}
