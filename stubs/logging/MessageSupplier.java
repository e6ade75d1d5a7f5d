// Stand-in for a renamed ad SDK log-message supplier (not rebuilt): builds the message when it is logged.
package logging;

public interface MessageSupplier {
    Object describe();
}
