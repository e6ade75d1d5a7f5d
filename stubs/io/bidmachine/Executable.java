// Stand-in for the BidMachine SDK (ad network, not rebuilt): a callback that takes one value.
package io.bidmachine;

public interface Executable<T> {

    void execute(T value);
}
