// Stand-in for ktor's client plugin builder: the client the plugin is installed into.
package io.ktor.client.plugins.api;

import io.ktor.client.HttpClient;

public class ClientPluginBuilder<T> {
    private final HttpClient client;

    public ClientPluginBuilder(HttpClient client) {
        this.client = client;
    }

    public HttpClient getClient() {
        return client;
    }
}
