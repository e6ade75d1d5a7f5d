// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated device info: make, model, hardware version.
package com.moloco.sdk.internal.services;

public final class m0 {

    public final String a;
    public final String b_4;
    public final String c_3;

    public m0(String make, String model, String hardwareVersion) {
        this.a = make;
        this.b_4 = model;
        this.c_3 = hardwareVersion;
    }
}
