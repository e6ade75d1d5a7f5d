// Stand-in for the Moloco SDK (ad network, not rebuilt): which mediation the SDK runs under.
package com.moloco.sdk.publisher;

public final class MediationInfo {

    private final String name;

    public MediationInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
