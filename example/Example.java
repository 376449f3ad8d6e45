/*
 * Sends one GET / to the URL given as the first argument, or to a local node on port 9200 by
 * default. It prints the status line and body, then reports whether the underlying async HTTP
 * client is still running before the client is closed.
 */
import org.apache.http.HttpHost;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.EnhancedRestClient;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;

/**
 * Sends GET / to a node and prints the answer. Run as a single source file; see README.md.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? args[0] : "http://localhost:9200";
        EnhancedRestClient client = EnhancedRestClient.enhancedBuilder(HttpHost.create(url)).build();
        try {
            Response response = client.performRequest(new Request("GET", "/"));
            System.out.println(response.getStatusLine());
            System.out.println(EntityUtils.toString(response.getEntity()));
            // This is checked inside the try block, so it reports the client's state before
            // close() runs.
            System.out.println("httpClient() running: " + client.httpClient().isRunning());
        } finally {
            // Closing in finally releases the client even when the request or printing throws.
            client.close();
        }
    }
}
