/*
 * Base for a configuration holder with three switches, all false until set. It also holds a
 * single-cluster config and a multi-cluster config, which subclasses supply through cluster() and
 * clusters(). Setters return this so that calls can be chained. equals, hashCode and toString call
 * both abstract methods, so the subclass's values take part in comparing and printing.
 */
package org.zenritec.elasticstack.config;

import java.util.Objects;

import org.zenritec.elasticstack.config.cluster.AbstractClusterConfigInfo;
import org.zenritec.elasticstack.config.cluster.AbstractClustersConfigInfo;

public abstract class AbstractElasticClusterInfo<C extends AbstractClusterConfigInfo,
                            CS extends AbstractClustersConfigInfo<C>>{

    private boolean enabled = false;
    private boolean offlineEnabled = false;
    private boolean debugEnabled = false;

    protected AbstractElasticClusterInfo(){}

    public boolean isEnabled() {
        return enabled;
    }

    public AbstractElasticClusterInfo<C, CS> setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    protected boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    protected AbstractElasticClusterInfo<C, CS> setOfflineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

    protected boolean isDebugEnabled() {
        return debugEnabled;
    }

    protected AbstractElasticClusterInfo<C, CS> setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    protected abstract  C cluster();

    protected abstract CS clusters();

    @Override
    public int hashCode() {
        // Mixes in the flags and whatever the subclass returns. Changing any of these after the
        // object is put in a hash-based collection leaves it unfindable there.
        return Objects.hash(cluster(),clusters(),debugEnabled,enabled,offlineEnabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Both objects must have exactly the same runtime class, so a subclass instance never
        // equals a parent-class instance, even when every field matches.
        if (getClass() != obj.getClass())
            return false;
        AbstractElasticClusterInfo other = (AbstractElasticClusterInfo) obj;
        return Objects.equals(cluster(), other.cluster()) && Objects.equals(clusters(), other.clusters())
                && debugEnabled == other.debugEnabled && enabled == other.enabled
                && offlineEnabled == other.offlineEnabled;
    }

    @Override
    public String toString() {
        return "[enabled=" + enabled + ", offlineEnabled=" + offlineEnabled + ", debugEnabled=" + debugEnabled
                + ", cluster=" + cluster() + ", clusters=" + clusters() + "]";
    }
}
