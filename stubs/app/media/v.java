// Stand-in for the BidMachine SDK (ad network, not rebuilt): an obfuscated value type the glue passes on.
package app.media;

public class v {
}
