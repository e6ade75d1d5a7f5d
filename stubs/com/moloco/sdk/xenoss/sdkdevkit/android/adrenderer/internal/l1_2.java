// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated link opener of an ad's privacy button.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public final class l1_2 {

    private final ExternalLinkHandler links;

    public l1_2(ExternalLinkHandler links) {
        this.links = links;
    }

    public boolean a(String url) {
        return links.open(url);
    }
}
