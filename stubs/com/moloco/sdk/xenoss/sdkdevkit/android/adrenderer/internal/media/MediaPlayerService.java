// Stand-in for the Moloco SDK (ad network, not rebuilt): plays ad media.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public interface MediaPlayerService {
}
