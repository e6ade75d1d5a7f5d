// Stand-in for the ktor HTTP client (the client library is not on the class path): the receive
// pipeline that plugins add interceptors to.
package io.ktor.client;

import io.ktor.client.statement.HttpReceivePipeline;

public class HttpClient {
    private final HttpReceivePipeline receivePipeline = new HttpReceivePipeline();

    public HttpReceivePipeline getReceivePipeline() {
        return receivePipeline;
    }
}
