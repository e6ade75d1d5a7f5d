// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the consumer type the SDK's adapters implement.
package zd;

public interface ValueConsumer {
    void accept(Object value);
}
