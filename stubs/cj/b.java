// Stand-in for ktor internals under a renamed package: a closeable client engine.
package cj;

import java.io.Closeable;

public interface b extends Closeable {
    @Override
    void close();
}
