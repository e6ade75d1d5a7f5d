// Stand-in for the Moloco SDK (ad network, not rebuilt): reports the SDK's own errors.
package com.moloco.sdk.internal.error;

public interface ErrorReporter {
}
