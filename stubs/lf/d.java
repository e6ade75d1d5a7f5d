// Stand-in for the media3 extractor copy shaded into an ad SDK (obfuscated, not rebuilt): an SEI
// reader; J holds its caption outputs.
package lf;

public class d {
    public re.f.Output[] J = new re.f.Output[0];
}
