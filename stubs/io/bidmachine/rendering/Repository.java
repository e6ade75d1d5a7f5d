// Stand-in for the BidMachine SDK (ad network, not rebuilt): the rendering engine's resource repository, made from
// a rendering config.
package io.bidmachine.rendering;

public final class Repository {

    public final Object config;

    public Repository(Object config) {
        this.config = config;
    }
}
