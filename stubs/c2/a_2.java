// Stand-in for Facebook SDK internals (not rebuilt): an event logging feature's owner, renamed c2.a_2.
package c2;

public final class a_2 {
    private a_2() {
    }
}
