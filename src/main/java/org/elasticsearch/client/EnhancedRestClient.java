/*
 * Wraps the Elasticsearch low-level RestClient so that callers can reach the Apache async HTTP
 * client beneath it. The superclass receives that client, and this subclass keeps it in its own
 * field as well. Static factories turn either Node objects or HttpHost addresses into a node list
 * and hand that list to an EnhancedRestClientBuilder.
 */
package org.elasticsearch.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;

public class EnhancedRestClient extends RestClient {

    /**
     * This is the same instance passed to the superclass constructor, kept here so that
     * httpClient() can return it.
     */
    private final CloseableHttpAsyncClient client;

    protected EnhancedRestClient(CloseableHttpAsyncClient client,
                                 long maxRetryTimeoutMillis,
                                 Header[] defaultHeaders,
                                 List<Node> nodes,
                                 String pathPrefix,
                                 FailureListener failureListener,
                                 NodeSelector nodeSelector,
                                 boolean strictDeprecationMode) {
        super(client, maxRetryTimeoutMillis, defaultHeaders, nodes, pathPrefix, failureListener, nodeSelector, strictDeprecationMode);
        this.client = client;
    }

    /**
     * Get the {@link CloseableHttpAsyncClient} instance used.
     *
     * @return CloseableHttpAsyncClient instance
     */
    public CloseableHttpAsyncClient httpClient() {
        return this.client;
    }

    public static EnhancedRestClientBuilder enhancedBuilder(Node... nodes) {
        // A null varargs array is passed on as a null list. Otherwise Arrays.asList wraps the
        // array without copying it, so later writes to the array show in the list.
        return new EnhancedRestClientBuilder(nodes == null ? null : Arrays.asList(nodes));
    }

    public static EnhancedRestClientBuilder enhancedBuilder(HttpHost... hosts) {
        return new EnhancedRestClientBuilder(hostsToNodes(hosts));
    }

    /**
     * Maps each host to one Node in input order, so two hosts give a two-element list. A null or
     * zero-length array throws IllegalArgumentException before any builder is made.
     */
    private static List<Node> hostsToNodes(HttpHost[] hosts) {
        if (hosts != null && hosts.length != 0) {
            List<Node> nodes = new ArrayList<>(hosts.length);
            for (HttpHost host : hosts) {
                nodes.add(new Node(host));
            }
            return nodes;
        }
        throw new IllegalArgumentException("hosts must not be null nor empty");
    }
}
