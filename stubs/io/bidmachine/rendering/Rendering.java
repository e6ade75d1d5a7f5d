// Stand-in for the BidMachine SDK (ad network, not rebuilt): the rendering engine's entry: user agent, media cache
// provider and repositories.
package io.bidmachine.rendering;

import cache.HolderRegistry;
import io.bidmachine.UserAgentManager;

import kotlin.jvm.functions.Function0;

public final class Rendering {

    private static volatile Function0<HolderRegistry> mediaFileCacheManagerProvider;

    private Rendering() {
    }

    public static String getUserAgent() {
        return UserAgentManager.getUserAgent();
    }

    /** Null until the host sets one. */
    public static Function0<HolderRegistry> getMediaFileCacheManagerProvider() {
        return mediaFileCacheManagerProvider;
    }

    public static void setMediaFileCacheManagerProvider(Function0<HolderRegistry> provider) {
        mediaFileCacheManagerProvider = provider;
    }

    public static Repository createRepository(Object config) {
        return new Repository(config);
    }
}
