// Stand-in for the media3 extractor copy shaded into an ad SDK (obfuscated, not rebuilt): an extractor.
package re;

public interface n_2 {
}
