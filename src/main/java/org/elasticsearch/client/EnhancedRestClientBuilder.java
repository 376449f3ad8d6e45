package org.elasticsearch.client;

import java.util.List;

import org.apache.http.Header;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClientBuilder;

/**
 * Builds an {@link EnhancedRestClient} with the default timeouts and connection limits of
 * {@link RestClientBuilder}, which is final and cannot be extended.
 */
public class EnhancedRestClientBuilder {

    private final List<Node> nodes;

    EnhancedRestClientBuilder(List<Node> nodes) {
        if (nodes == null || nodes.isEmpty()) {
            throw new IllegalArgumentException("nodes must not be null or empty");
        }
        this.nodes = nodes;
    }

    /**
     * Creates and starts the async HTTP client, then hands it to the new EnhancedRestClient.
     */
    public EnhancedRestClient build() {
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(RestClientBuilder.DEFAULT_CONNECT_TIMEOUT_MILLIS)
                .setSocketTimeout(RestClientBuilder.DEFAULT_SOCKET_TIMEOUT_MILLIS)
                .build();
        CloseableHttpAsyncClient httpClient = HttpAsyncClientBuilder.create()
                .setDefaultRequestConfig(requestConfig)
                .setMaxConnPerRoute(RestClientBuilder.DEFAULT_MAX_CONN_PER_ROUTE)
                .setMaxConnTotal(RestClientBuilder.DEFAULT_MAX_CONN_TOTAL)
                .build();
        httpClient.start();
        return new EnhancedRestClient(httpClient, RestClientBuilder.DEFAULT_MAX_RETRY_TIMEOUT_MILLIS, new Header[0], nodes,
                null, new RestClient.FailureListener(), NodeSelector.ANY, false);
    }
}
