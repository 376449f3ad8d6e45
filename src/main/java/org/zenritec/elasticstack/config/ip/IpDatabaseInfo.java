/*
 * Wraps a single database path string and compares instances by that one value.
 */
package org.zenritec.elasticstack.config.ip;

import java.util.Objects;

/**
 * Path of the IP database file. The setter returns this for chaining.
 */
public class IpDatabaseInfo {

    private String database;

    public String getDatabase() {
        return database;
    }

    public IpDatabaseInfo setDatabase(String database) {
        this.database = database;
        return this;
    }

    @Override
    public int hashCode() {
        // Objects.hash and Objects.equals both accept null, so two fresh instances with no path
        // are equal and hash alike.
        return Objects.hash(database);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IpDatabaseInfo other = (IpDatabaseInfo) obj;
        return Objects.equals(database, other.database);
    }

    @Override
    public String toString() {
        // An instance with no path set prints "[database=null]".
        return "[" + "database=" + database + "]";
    }
}
