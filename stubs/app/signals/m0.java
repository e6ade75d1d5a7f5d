// Stand-in for an obfuscated ad-SDK signals type (renamed app.signals.m0, not rebuilt): the glue
// only filters values by it.
package app.signals;

public class m0 {
}
