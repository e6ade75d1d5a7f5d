// Stand-in for the BidMachine SDK (ad network, not rebuilt): its obfuscated lazy log-message type.
package oi;

public interface b {
    /** Builds the message. */
    Object get_2();
}
