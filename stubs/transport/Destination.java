// Stand-in for the datatransport runtime (not served) under a renamed package: where a batch of events goes.
package transport;

public final class Destination {
    public final String backendName;

    public Destination(String backendName) {
        this.backendName = backendName;
    }
}
