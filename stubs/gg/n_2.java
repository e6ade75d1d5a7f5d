// Stand-in for an ad SDK's video player view (obfuscated, not rebuilt): the content kind its reset shows.
package gg;

public enum n_2 {
    Image
}
