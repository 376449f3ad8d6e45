/*
 * Tests equals, hashCode and toString of the cluster settings through small subclasses. They cover
 * a single cluster made from a name and hosts, a list holder, and an elastic cluster that combines
 * flags, one cluster and the list.
 */
package org.zenritec.elasticstack.config.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.zenritec.elasticstack.config.AbstractElasticClusterInfo;
import org.zenritec.elasticstack.config.http.HttpConfigInfo;

/**
 * The library's caller hands in the concrete subclasses; these are the test's own.
 */
public class ClusterConfigInfoTest {

    static class Cluster extends AbstractClusterConfigInfo {
        Cluster(String name, String... hosts) {
            setName(name).setRandom(hosts);
        }
    }

    static class Clusters extends AbstractClustersConfigInfo<Cluster> {
    }

    static class ElasticCluster extends AbstractElasticClusterInfo<Cluster, Clusters> {
        /**
         * Each instance builds its own cluster and list with identical content, so two new
         * ElasticCluster objects start out equal.
         */
        private final Cluster cluster = new Cluster("main", "h1:9200");
        private final Clusters clusters = new Clusters();

        ElasticCluster() {
            setEnabled(true);
            setDebugEnabled(true);
            // Adds through getClusters(), the list the holder exposes for changes in place.
            clusters.getClusters().add(new Cluster("a", "h2:9200"));
        }

        @Override
        protected Cluster cluster() {
            return cluster;
        }

        @Override
        protected Clusters clusters() {
            return clusters;
        }
    }

    @Test
    public void clusterComparesHostsByContentAndNestedSettingsByValue() {
        Cluster a = new Cluster("c", "h1:9200", "h2:9200");
        Cluster b = new Cluster("c", "h1:9200", "h2:9200");
        // Each varargs call creates its own host array, so this passes only if the hosts are
        // compared by content rather than identity.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        // The nested IP settings are changed in place through the getter, and a difference there
        // must break equality.
        a.getIpDatabase().setDatabase("geo.mmdb");
        assertNotEquals(a, b);
        b.getIpDatabase().setDatabase("geo.mmdb");
        assertEquals(a, b);

        a.setSingleHttp(new HttpConfigInfo().setTimeoutSocket(5));
        b.setSingleHttp(new HttpConfigInfo().setTimeoutSocket(5));
        assertEquals(a, b);
        // Changing the nested HTTP settings through getSingleHttp after setting them must make the
        // clusters differ.
        b.getSingleHttp().setTimeoutSocket(6);
        assertNotEquals(a, b);

        a.getDatabase().setUser("u").setPassword("s3cret");
        // The password stored in the nested database settings must not appear in toString. The
        // failure message shows the printed text.
        assertFalse(a.toString(), a.toString().contains("s3cret"));
    }

    @Test
    public void elasticClusterComparesFlagsClusterAndClusters() {
        ElasticCluster a = new ElasticCluster();
        ElasticCluster b = new ElasticCluster();
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Expects the list to be printed inside its holder's brackets, with the first cluster's
        // single HTTP setting still null.
        assertTrue(a.toString(), a.toString().contains("clusters=[clusters=[[name=a, single=null"));

        // Adding a second cluster to b's list alone must break equality.
        b.clusters().getClusters().add(new Cluster("b", "h3:9200"));
        assertNotEquals(a, b);
    }
}
