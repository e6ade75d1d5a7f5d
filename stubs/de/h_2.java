// Stand-in for the BidMachine SDK's shaded media3 (not rebuilt): an obfuscated value the glue only names.
package de;

public class h_2 {
}
