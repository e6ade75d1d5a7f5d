// Stand-in for Facebook SDK internals (not rebuilt): a file download job, renamed h2.g. Nothing is
// fetched from the network here: the listener hears of no file.
package h2;

import java.io.File;

public class g {
    public interface a_2 {
        void a(File file);
    }

    private final Object url;
    private final File destination;
    private final a_2 listener;

    public g(Object url, File destination, a_2 listener) {
        this.url = url;
        this.destination = destination;
        this.listener = listener;
    }

    public void execute() {
        if (destination.exists()) {
            listener.a(destination);
        }
    }
}
