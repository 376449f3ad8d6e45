/*
 * Narrows the inherited timeout setters so each calls the parent and returns this subclass,
 * letting chained setup keep the HttpConfigInfo type without casts.
 */
package org.zenritec.elasticstack.config.http;

import org.zenritec.client.http.config.HttpClientInfo;

public class HttpConfigInfo extends HttpClientInfo {


    /**
     * Shared preset with connection timeout 1000, socket timeout 30000 and connection request
     * timeout -1; the chain compiles only because each override returns HttpConfigInfo.
     */
    public static final HttpConfigInfo DEFAULT = new HttpConfigInfo().
            setTimeoutConnection(1000)
            .setTimeoutSocket(30000)
            .setConnectionRequestTimeout(-1);

    @Override
    public HttpConfigInfo setTimeoutConnection(int timeoutConnection) {
        super.setTimeoutConnection(timeoutConnection);
        return this;
    }

    @Override
    public HttpConfigInfo setTimeoutSocket(int timeoutSocket) {
        super.setTimeoutSocket(timeoutSocket);
        return this;
    }

    @Override
    public HttpConfigInfo setConnectionRequestTimeout(int connectionRequestTimeout) {
        super.setConnectionRequestTimeout(connectionRequestTimeout);
        return this;
    }
}
