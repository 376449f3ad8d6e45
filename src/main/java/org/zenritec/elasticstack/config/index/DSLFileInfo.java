/*
 * Carries two DSL file settings, a refresh interval starting at 5000 and a mapping directory, with
 * chainable setters and value equality, hashing and toString over both fields.
 */
package org.zenritec.elasticstack.config.index;

import java.util.Objects;

public class DSLFileInfo {

    private long refreshInterval = 5000;
    private String mappingDir;

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public DSLFileInfo setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
        return this;
    }

    public String getMappingDir() {
        return mappingDir;
    }

    public DSLFileInfo setMappingDir(String mappingDir) {
        this.mappingDir = mappingDir;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mappingDir, refreshInterval);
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
        DSLFileInfo other = (DSLFileInfo) obj;
        // Objects.equals boxes the two long intervals, giving the same result as comparing them
        // with ==.
        return Objects.equals(mappingDir, other.mappingDir)
                && Objects.equals(refreshInterval, other.refreshInterval);
    }

    @Override
    public String toString() {
        // Prints no class name, e.g. "[refreshInterval=5000, mappingDir=null]" for a fresh
        // instance.
        return "[" + "refreshInterval=" + refreshInterval + ", mappingDir=" + mappingDir + "]";
    }

}
