// Stand-in for ktor internals under a renamed package: a pool of byte buffers.
package pool;

import java.util.ArrayDeque;

public final class BufferPool {
    private static final int SIZE = 4096;
    private static final int CAPACITY = 128;
    private static final ArrayDeque<byte[]> FREE = new ArrayDeque<>();

    private BufferPool() {
    }

    /** A buffer from the pool, or a new one when it is empty. */
    public static synchronized byte[] borrow() {
        byte[] buffer = FREE.poll();
        return buffer != null ? buffer : new byte[SIZE];
    }

    /** Gives a buffer back. */
    public static synchronized void recycle(byte[] buffer) {
        if (buffer.length == SIZE && FREE.size() < CAPACITY) {
            FREE.push(buffer);
        }
    }
}
