/*
 * Holds one OkHttp client built eagerly with the provider. getInstance and get return the same
 * provider, so every caller shares its client and timeouts.
 */
package network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * One shared OkHttp client for the SDK's requests (config server, sign-in verification, tracking).
 */
public final class HttpClientProvider {
    private static final HttpClientProvider INSTANCE = new HttpClientProvider();
    /**
     * A call fails after 15 s trying to connect, or after 20 s on any single read or write.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    private HttpClientProvider() {}

    public static HttpClientProvider getInstance() {
        return INSTANCE;
    }

    public static HttpClientProvider get() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
