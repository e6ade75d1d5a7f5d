// Stand-in for the Moloco SDK (ad network, not rebuilt): the factory of the SDK's ad components, cached once made.
package com.moloco.sdk.internal;

public final class ComponentFactory {
}
