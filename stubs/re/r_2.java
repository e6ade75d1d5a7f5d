// Stand-in for the media3 extractor copy shaded into an ad SDK (obfuscated, not rebuilt): a factory of extractors.
package re;

public interface r_2 {
    n_2[] createExtractors();
}
