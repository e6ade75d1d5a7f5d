// Stand-in for the media3 extractor copy shaded into an ad SDK (obfuscated, not rebuilt): one bundled extractor.
package we;

public class b implements re.n_2 {
}
