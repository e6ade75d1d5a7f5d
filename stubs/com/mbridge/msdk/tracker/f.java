// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated callback interface the glue implements.
package com.mbridge.msdk.tracker;

public interface f {
    boolean a(e event);
}
