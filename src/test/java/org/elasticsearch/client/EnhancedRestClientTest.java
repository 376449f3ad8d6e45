/*
 * Checks that EnhancedRestClient builders, fed either hosts or nodes, produce a client whose HTTP
 * client is running and reaches a local server. It also checks that empty or null input is
 * rejected. Each test gets a fresh server, started before and stopped after, and each built client
 * is closed after one request.
 */
package org.elasticsearch.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpHost;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * A JDK HttpServer on 127.0.0.1 stands in for the Elasticsearch node and answers with the request's
 * method and path.
 */
public class EnhancedRestClientTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, read back in host(), so the tests never depend on a
        // real node listening.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoing the method and path lets assertAnswers prove the request arrived intact; for
            // example, GET /hosts yields the body "GET /hosts".
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private HttpHost host() {
        return new HttpHost("127.0.0.1", server.getAddress().getPort());
    }

    private static void assertAnswers(EnhancedRestClient client, String path) throws Exception {
        try {
            assertTrue(client.httpClient().isRunning());
            Response response = client.performRequest(new Request("GET", path));
            assertEquals("GET " + path, EntityUtils.toString(response.getEntity()));
        } finally {
            // Closing in finally shuts the client down even when an assertion fails.
            client.close();
        }
    }

    @Test
    public void buildsFromHostsAndSendsThroughItsHttpClient() throws Exception {
        assertAnswers(EnhancedRestClient.enhancedBuilder(host()).build(), "/hosts");
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsNoHosts() {
        // No build() call is made, so the exception must come from enhancedBuilder itself.
        EnhancedRestClient.enhancedBuilder(new HttpHost[0]);
    }

    @Test
    public void buildsFromNodes() throws Exception {
        assertAnswers(EnhancedRestClient.enhancedBuilder(new Node(host())).build(), "/nodes");
    }

    @Test(expected = IllegalArgumentException.class)
    public void builderRejectsNullNodes() {
        // The cast picks the Node overload. A null array must raise IllegalArgumentException,
        // because any other exception fails the test.
        EnhancedRestClient.enhancedBuilder((Node[]) null);
    }
}
