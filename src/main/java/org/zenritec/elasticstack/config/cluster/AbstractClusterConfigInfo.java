/*
 * Holds one cluster's settings: a name, one host string for single mode, and host-string arrays
 * for random, round-robin and weighted modes, each paired with its own HttpConfigInfo. Four nested
 * settings objects are created with the holder and have no setters, so callers change them through
 * their getters. All members are protected, so only subclasses and this package reach them.
 * Setters return this for chaining.
 */
package org.zenritec.elasticstack.config.cluster;

import java.util.Arrays;
import java.util.Objects;

import org.zenritec.elasticstack.config.database.DatabaseConfigInfo;
import org.zenritec.elasticstack.config.http.HttpConfigInfo;
import org.zenritec.elasticstack.config.index.ClientSettingInfo;
import org.zenritec.elasticstack.config.index.DSLFileInfo;
import org.zenritec.elasticstack.config.ip.IpDatabaseInfo;

public abstract class AbstractClusterConfigInfo {

    private String name;
    private String single;
    private HttpConfigInfo singleHttp;
    private String[] random;
    private HttpConfigInfo randomHttp;
    private String[] roundRobbin;
    private HttpConfigInfo roundRobbinHttp;
    private String[] weighted;
    private HttpConfigInfo weightedHttp;
    /**
     * Final and built eagerly, so getSetting() never returns null. The same holds for dslFile,
     * ipDatabase and database.
     */
    private final ClientSettingInfo setting = new ClientSettingInfo();

    private final DSLFileInfo dslFile = new DSLFileInfo();

    private final IpDatabaseInfo ipDatabase = new IpDatabaseInfo();

    private final DatabaseConfigInfo database = new DatabaseConfigInfo();

    /**
     * Protected, so only subclasses or this package can create instances.
     */
    protected AbstractClusterConfigInfo(){}

    protected String getName() {
        return name;
    }

    protected AbstractClusterConfigInfo setName(String name) {
        this.name = name;
        return this;
    }

    protected String getSingle() {
        return single;
    }

    protected AbstractClusterConfigInfo setSingle(String single) {
        this.single = single;
        return this;
    }

    protected String[] getRandom() {
        return random;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later writes to that array change this
     * config and its hash. setRoundRobbin and setWeighted work the same way.
     */
    protected AbstractClusterConfigInfo setRandom(String[] random) {
        this.random = random;
        return this;
    }

    protected String[] getRoundRobbin() {
        return roundRobbin;
    }

    protected AbstractClusterConfigInfo setRoundRobbin(String[] roundRobbin) {
        this.roundRobbin = roundRobbin;
        return this;
    }

    protected String[] getWeighted() {
        return weighted;
    }

    protected AbstractClusterConfigInfo setWeighted(String[] weighted) {
        this.weighted = weighted;
        return this;
    }

    protected HttpConfigInfo getSingleHttp() {
        return singleHttp;
    }

    protected AbstractClusterConfigInfo setSingleHttp(HttpConfigInfo singleHttp) {
        this.singleHttp = singleHttp;
        return this;
    }

    protected HttpConfigInfo getRandomHttp() {
        return randomHttp;
    }

    protected AbstractClusterConfigInfo setRandomHttp(HttpConfigInfo randomHttp) {
        this.randomHttp = randomHttp;
        return this;
    }

    protected HttpConfigInfo getRoundRobbinHttp() {
        return roundRobbinHttp;
    }

    protected AbstractClusterConfigInfo setRoundRobbinHttp(HttpConfigInfo roundRobbinHttp) {
        this.roundRobbinHttp = roundRobbinHttp;
        return this;
    }

    protected HttpConfigInfo getWeightedHttp() {
        return weightedHttp;
    }

    protected AbstractClusterConfigInfo setWeightedHttp(HttpConfigInfo weightedHttp) {
        this.weightedHttp = weightedHttp;
        return this;
    }

    protected ClientSettingInfo getSetting() {
        return setting;
    }

    protected DSLFileInfo getDslFile() {
        return dslFile;
    }

    protected DatabaseConfigInfo getDatabase() {
        return database;
    }

    protected IpDatabaseInfo getIpDatabase() {
        return ipDatabase;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Arrays.hashCode hashes the elements, and a null array gives 0, so two configs holding
        // separate arrays {"a","b"} hash alike. Passing an array to Objects.hash would hash it by
        // identity instead.
        result = prime * result + Arrays.hashCode(random);
        result = prime * result + Arrays.hashCode(roundRobbin);
        result = prime * result + Arrays.hashCode(weighted);
        // The remaining fields, including the four nested objects, go through Objects.hash, so
        // their own hashCode methods decide their share of the result.
        result = prime * result + Objects.hash(database, dslFile, ipDatabase, name, randomHttp, roundRobbinHttp,
                setting, single, singleHttp, weightedHttp);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so two different subclasses never compare equal.
        if (getClass() != obj.getClass())
            return false;
        AbstractClusterConfigInfo other = (AbstractClusterConfigInfo) obj;
        // Array fields use Arrays.equals, which matches contents element by element. Every other
        // field goes through Objects.equals, which counts two nulls as equal.
        return Objects.equals(database, other.database) && Objects.equals(dslFile, other.dslFile)
                && Objects.equals(ipDatabase, other.ipDatabase) && Objects.equals(name, other.name)
                && Arrays.equals(random, other.random) && Objects.equals(randomHttp, other.randomHttp)
                && Arrays.equals(roundRobbin, other.roundRobbin) && Objects.equals(roundRobbinHttp, other.roundRobbinHttp)
                && Objects.equals(setting, other.setting) && Objects.equals(single, other.single)
                && Objects.equals(singleHttp, other.singleHttp) && Arrays.equals(weighted, other.weighted)
                && Objects.equals(weightedHttp, other.weightedHttp);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the host strings themselves, where plain concatenation would
        // print only the array's type and identity hash.
        return "[name=" + name + ", single=" + single + ", singleHttp=" + singleHttp + ", random=" + Arrays.toString(random)
                + ", randomHttp=" + randomHttp + ", roundRobbin=" + Arrays.toString(roundRobbin) + ", roundRobbinHttp="
                + roundRobbinHttp + ", weighted=" + Arrays.toString(weighted) + ", weightedHttp=" + weightedHttp + ", setting="
                + setting + ", dslFile=" + dslFile + ", ipDatabase=" + ipDatabase + ", database=" + database + "]";
    }
}
