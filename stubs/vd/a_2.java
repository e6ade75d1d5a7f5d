// Stand-in for the BidMachine SDK (ad network, not rebuilt): the obfuscated value its GDPR log-message lambda takes.
package vd;

public class a_2 {
}
