/*
 * Holds three HTTP client timeouts as plain ints and compares instances by value. Two instances
 * with the same three numbers are equal and hash alike.
 */
package org.zenritec.client.http.config;

import java.util.Objects;

/**
 * HTTP client timeouts in milliseconds. Setters return this for chaining.
 */
public class HttpClientInfo {

    /**
     * All three fields are 0 until set. No setter checks the range, so negative values such as -1
     * are stored as given.
     */
    private int timeoutConnection;
    private int timeoutSocket;
    private int connectionRequestTimeout;

    public int getTimeoutConnection() {
        return timeoutConnection;
    }

    public HttpClientInfo setTimeoutConnection(int timeoutConnection) {
        this.timeoutConnection = timeoutConnection;
        return this;
    }

    public int getTimeoutSocket() {
        return timeoutSocket;
    }

    public HttpClientInfo setTimeoutSocket(int timeoutSocket) {
        this.timeoutSocket = timeoutSocket;
        return this;
    }

    public int getConnectionRequestTimeout() {
        return connectionRequestTimeout;
    }

    public HttpClientInfo setConnectionRequestTimeout(int connectionRequestTimeout) {
        this.connectionRequestTimeout = connectionRequestTimeout;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always share a hash
        // code.
        return Objects.hash(connectionRequestTimeout, timeoutConnection, timeoutSocket);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // This requires the exact same class rather than instanceof, so a subclass instance never
        // equals a base instance, even with identical timeouts.
        if (getClass() != obj.getClass()) {
            return false;
        }
        HttpClientInfo other = (HttpClientInfo) obj;
        return connectionRequestTimeout == other.connectionRequestTimeout
                && timeoutConnection == other.timeoutConnection && timeoutSocket == other.timeoutSocket;
    }

    @Override
    public String toString() {
        // With values 1000, 30000 and -1 this prints "[timeoutConnection=1000,
        // timeoutSocket=30000, connectionRequestTimeout=-1]".
        return "[timeoutConnection=" + timeoutConnection + ", timeoutSocket=" + timeoutSocket
                + ", connectionRequestTimeout=" + connectionRequestTimeout + "]";
    }
}
