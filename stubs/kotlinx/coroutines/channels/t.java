// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): the sending side of a channel.
package kotlinx.coroutines.channels;

public interface t<E> {
    /** Offers an element without suspending; answers what was done with it. */
    Object c(E element);
}
