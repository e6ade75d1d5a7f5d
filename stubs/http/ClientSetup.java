// Stand-in for ktor internals under a renamed package: the block that sets up an HTTP client.
package http;

public interface ClientSetup {
    void setup(Object config);
}
