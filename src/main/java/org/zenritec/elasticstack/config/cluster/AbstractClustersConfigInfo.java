/*
 * Generic holder for a list of per-cluster settings of type C. It is compared, hashed and printed
 * through that list alone.
 */
package org.zenritec.elasticstack.config.cluster;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Settings of several clusters. The list is final and created eagerly; callers change it in place.
 */
public abstract class AbstractClustersConfigInfo<C extends AbstractClusterConfigInfo> {

    /**
     * Because the list is shared through getClusters(), adding or reordering elements there
     * changes equals and hashCode afterwards.
     */
    private final List<C> clusters = new ArrayList<>();

    protected AbstractClustersConfigInfo(){}

    protected List<C> getClusters() {
        return clusters;
    }

    @Override
    public int hashCode() {
        return Objects.hash(clusters);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Two different subclasses holding the same list are still unequal.
        if (getClass() != obj.getClass())
            return false;
        AbstractClustersConfigInfo<?> other = (AbstractClustersConfigInfo<?>) obj;
        return Objects.equals(clusters, other.clusters);
    }

    @Override
    public String toString() {
        return "[clusters=" + clusters + "]";
    }
}
