// Stand-in for an obfuscated BidMachine SDK type (renamed app.signals.a_2, not rebuilt): the value
// the glue hands to BidMachine.i.
package app.signals;

public class a_2 {
}
