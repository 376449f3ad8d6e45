/*
 * Holds client and index settings as mutable fields whose setters return this, so a configuration
 * can be chained from defaults such as batch size 100, client type REST and ttl "2d". Value
 * equality, hashing and toString all cover the same 25 instance fields, so two objects built with
 * the same values compare equal and hash alike. The only logic is TTL parsing: parseTTL turns a
 * leading count with an optional unit suffix into milliseconds, and ttlMiils applies it to the
 * current ttl field.
 */
package org.zenritec.elasticstack.config.index;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zenritec.elasticstack.client.ElasticClientType;

public class ClientSettingInfo {

    /**
     * Group 1 is the leading run of digits and group 2 every non-digit that directly follows, so
     * "2d3h" captures only "d" and the "3h" part is dropped.
     */
    public static final String TTL_REGEX = "^(\\d+)(\\D*)";

    private static final Logger LOGGER = LoggerFactory.getLogger(ClientSettingInfo.class);
    /**
     * Compiled once and shared by all calls; the case-insensitive flag changes nothing for \d and
     * \D, and unit case is instead handled by equalsIgnoreCase in parseTTL.
     */
    protected static final Pattern TTL_PATTERN = Pattern.compile(TTL_REGEX, Pattern.CASE_INSENSITIVE);

    private String indexName;
    private int batchSize = 100;
    private String indexNameBuilder;

    private ElasticClientType clientType = ElasticClientType.REST;

    private String dateFormat = "yyyy.MM.dd";

    /**
     * Kept as a plain zone id string; nothing here checks that it names a real zone.
     */
    private String timeZone = "Asia/Shanghai";

    /**
     * Count plus unit string read by parseTTL; the default "2d" gives DAYS.toMillis(2) =
     * 172,800,000 through ttlMiils.
     */
    private String ttl = "2d";
    private boolean showTemplate;

    private int sliceScrollThreadCount = 50;
    private int sliceScrollThreadQueue = 100;
    /**
     * Not initialised, so it starts at 0, as scrollBlockedWaitTimeout does.
     */
    private long sliceScrollBlockedWaitTimeout;

    private long healthCheckInterval = 3000;
    private boolean failAllContinue = true;

    /**
     * Boxed, so it starts as null rather than 0 and stays null until set; equals and hashCode go
     * through Objects, which accept null.
     */
    private Integer slowDslThreshold;

    private boolean useHttps;

    /**
     * Defaults to the root path "/".
     */
    private String healthPath = "/";

    private String referExternal;

    private String slowDslCallback;
    private String logDslCallback;

    private boolean includeTypeName;

    private int scrollThreadCount = 50;
    private int scrollThreadQueue = 200;
    private long scrollBlockedWaitTimeout;

    private boolean discoverHost;

    /**
     * the es version
     */
    private String version = "7.0.0";

    public String getIndexName() {
        return indexName;
    }

    public ClientSettingInfo setIndexName(String indexName) {
        this.indexName = indexName;
        return this;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public ClientSettingInfo setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    public String getIndexNameBuilder() {
        return indexNameBuilder;
    }

    public ClientSettingInfo setIndexNameBuilder(String indexNameBuilder) {
        this.indexNameBuilder = indexNameBuilder;
        return this;
    }

    public ElasticClientType getClientType() {
        return clientType;
    }

    public ClientSettingInfo setClientType(ElasticClientType clientType) {
        this.clientType = clientType;
        return this;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public ClientSettingInfo setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        return this;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public ClientSettingInfo setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public String getTtl() {
        return ttl;
    }

    public ClientSettingInfo setTtl(String ttl) {
        this.ttl = ttl;
        return this;
    }

    public boolean isShowTemplate() {
        return showTemplate;
    }

    public ClientSettingInfo setShowTemplate(boolean showTemplate) {
        this.showTemplate = showTemplate;
        return this;
    }

    public int getSliceScrollThreadCount() {
        return sliceScrollThreadCount;
    }

    public ClientSettingInfo setSliceScrollThreadCount(int sliceScrollThreadCount) {
        this.sliceScrollThreadCount = sliceScrollThreadCount;
        return this;
    }

    public int getSliceScrollThreadQueue() {
        return sliceScrollThreadQueue;
    }

    public ClientSettingInfo setSliceScrollThreadQueue(int sliceScrollThreadQueue) {
        this.sliceScrollThreadQueue = sliceScrollThreadQueue;
        return this;
    }

    public long getSliceScrollBlockedWaitTimeout() {
        return sliceScrollBlockedWaitTimeout;
    }

    public ClientSettingInfo setSliceScrollBlockedWaitTimeout(long sliceScrollBlockedWaitTimeout) {
        this.sliceScrollBlockedWaitTimeout = sliceScrollBlockedWaitTimeout;
        return this;
    }

    public long getHealthCheckInterval() {
        return healthCheckInterval;
    }

    public ClientSettingInfo setHealthCheckInterval(long healthCheckInterval) {
        this.healthCheckInterval = healthCheckInterval;
        return this;
    }

    public boolean getFailAllContinue() {
        return failAllContinue;
    }

    public ClientSettingInfo setFailAllContinue(boolean failAllContinue) {
        this.failAllContinue = failAllContinue;
        return this;
    }

    public Integer getSlowDslThreshold() {
        return slowDslThreshold;
    }

    public ClientSettingInfo setSlowDslThreshold(Integer slowDslThreshold) {
        this.slowDslThreshold = slowDslThreshold;
        return this;
    }

    public boolean isUseHttps() {
        return useHttps;
    }

    public ClientSettingInfo setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
        return this;
    }

    public String getHealthPath() {
        return healthPath;
    }

    public ClientSettingInfo setHealthPath(String healthPath) {
        this.healthPath = healthPath;
        return this;
    }

    public String getReferExternal() {
        return referExternal;
    }

    public ClientSettingInfo setReferExternal(String referExternal) {
        this.referExternal = referExternal;
        return this;
    }

    public String getSlowDslCallback() {
        return slowDslCallback;
    }

    public ClientSettingInfo setSlowDslCallback(String slowDslCallback) {
        this.slowDslCallback = slowDslCallback;
        return this;
    }

    public String getLogDslCallback() {
        return logDslCallback;
    }

    public ClientSettingInfo setLogDslCallback(String logDslCallback) {
        this.logDslCallback = logDslCallback;
        return this;
    }

    public boolean isIncludeTypeName() {
        return includeTypeName;
    }

    public ClientSettingInfo setIncludeTypeName(boolean includeTypeName) {
        this.includeTypeName = includeTypeName;
        return this;
    }

    public int getScrollThreadCount() {
        return scrollThreadCount;
    }

    public ClientSettingInfo setScrollThreadCount(int scrollThreadCount) {
        this.scrollThreadCount = scrollThreadCount;
        return this;
    }

    public int getScrollThreadQueue() {
        return scrollThreadQueue;
    }

    public ClientSettingInfo setScrollThreadQueue(int scrollThreadQueue) {
        this.scrollThreadQueue = scrollThreadQueue;
        return this;
    }

    public long getScrollBlockedWaitTimeout() {
        return scrollBlockedWaitTimeout;
    }

    public ClientSettingInfo setScrollBlockedWaitTimeout(long scrollBlockedWaitTimeout) {
        this.scrollBlockedWaitTimeout = scrollBlockedWaitTimeout;
        return this;
    }

    public boolean isDiscoverHost() {
        return discoverHost;
    }

    public ClientSettingInfo setDiscoverHost(boolean discoverHost) {
        this.discoverHost = discoverHost;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public ClientSettingInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Re-parses the ttl string on every call rather than caching, so a later setTtl takes effect
     * at once; yields -1 when ttl has no leading digits and 0 for an unknown unit.
     */
    public long ttlMiils() {
        return parseTTL(this.ttl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes; a new
        // field has to be added here, in equals and in toString together or that pairing breaks.
        return Objects.hash(batchSize, clientType, dateFormat, discoverHost, failAllContinue, healthCheckInterval,
                healthPath, includeTypeName, indexName, indexNameBuilder, logDslCallback, referExternal,
                scrollBlockedWaitTimeout, scrollThreadCount, scrollThreadQueue, showTemplate,
                sliceScrollBlockedWaitTimeout, sliceScrollThreadCount, sliceScrollThreadQueue, slowDslCallback,
                slowDslThreshold, timeZone, ttl, useHttps, version);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a SettingInfo never equals a ClientSettingInfo even
        // with identical values, which keeps equals symmetric across the subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClientSettingInfo other = (ClientSettingInfo) obj;
        // Primitive fields and clientType use ==, the others use Objects.equals so that two nulls
        // count as equal.
        return batchSize == other.batchSize && clientType == other.clientType
                && Objects.equals(dateFormat, other.dateFormat) && discoverHost == other.discoverHost
                && failAllContinue == other.failAllContinue && healthCheckInterval == other.healthCheckInterval
                && Objects.equals(healthPath, other.healthPath) && includeTypeName == other.includeTypeName
                && Objects.equals(indexName, other.indexName)
                && Objects.equals(indexNameBuilder, other.indexNameBuilder)
                && Objects.equals(logDslCallback, other.logDslCallback)
                && Objects.equals(referExternal, other.referExternal)
                && scrollBlockedWaitTimeout == other.scrollBlockedWaitTimeout
                && scrollThreadCount == other.scrollThreadCount && scrollThreadQueue == other.scrollThreadQueue
                && showTemplate == other.showTemplate
                && sliceScrollBlockedWaitTimeout == other.sliceScrollBlockedWaitTimeout
                && sliceScrollThreadCount == other.sliceScrollThreadCount
                && sliceScrollThreadQueue == other.sliceScrollThreadQueue
                && Objects.equals(slowDslCallback, other.slowDslCallback)
                && Objects.equals(slowDslThreshold, other.slowDslThreshold) && Objects.equals(timeZone, other.timeZone)
                && Objects.equals(ttl, other.ttl) && useHttps == other.useHttps
                && Objects.equals(version, other.version);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; unset reference fields print as the text null.
        return "ClientSettingInfo [indexName=" + indexName + ", batchSize=" + batchSize + ", indexNameBuilder="
                + indexNameBuilder + ", clientType=" + clientType + ", dateFormat=" + dateFormat + ", timeZone="
                + timeZone + ", ttl=" + ttl + ", showTemplate=" + showTemplate + ", sliceScrollThreadCount="
                + sliceScrollThreadCount + ", sliceScrollThreadQueue=" + sliceScrollThreadQueue
                + ", sliceScrollBlockedWaitTimeout=" + sliceScrollBlockedWaitTimeout + ", healthCheckInterval="
                + healthCheckInterval + ", failAllContinue=" + failAllContinue + ", slowDslThreshold="
                + slowDslThreshold + ", useHttps=" + useHttps + ", healthPath=" + healthPath + ", referExternal="
                + referExternal + ", slowDslCallback=" + slowDslCallback + ", logDslCallback=" + logDslCallback
                + ", includeTypeName=" + includeTypeName + ", scrollThreadCount=" + scrollThreadCount
                + ", scrollThreadQueue=" + scrollThreadQueue + ", scrollBlockedWaitTimeout=" + scrollBlockedWaitTimeout
                + ", discoverHost=" + discoverHost + ", version=" + version + "]";
    }

    /**
     * Converts a leading integer and unit suffix to milliseconds, accepting ms, s, m, h, d and w
     * in any case: "90s" gives 90,000 and "1W" gives 604,800,000.
     */
    public static long parseTTL(final String ttl) {
        // With the ^ anchor and no multiline flag, find can match only at the very start, so input
        // beginning with a space, sign or letter falls through to the -1 branch.
        Matcher ttlMatcher = TTL_PATTERN.matcher(ttl);

        if (ttlMatcher.find()) {
            // Each branch compares the whole suffix, so "ms" never reaches the "m" branch; ms is
            // taken as a long with no scaling, while the other units parse an int, so a count
            // above Integer.MAX_VALUE throws NumberFormatException instead of returning.
            if (ttlMatcher.group(2).equalsIgnoreCase("ms")) {
                return Long.parseLong(ttlMatcher.group(1));
            } else if (ttlMatcher.group(2).equalsIgnoreCase("s")) {
                return TimeUnit.SECONDS.toMillis(Integer.parseInt(ttlMatcher.group(1)));
            } else if (ttlMatcher.group(2).equalsIgnoreCase("m")) {
                return TimeUnit.MINUTES.toMillis(Integer.parseInt(ttlMatcher.group(1)));
            } else if (ttlMatcher.group(2).equalsIgnoreCase("h")) {
                return TimeUnit.HOURS.toMillis(Integer.parseInt(ttlMatcher.group(1)));
            } else if (ttlMatcher.group(2).equalsIgnoreCase("d")) {
                return TimeUnit.DAYS.toMillis(Integer.parseInt(ttlMatcher.group(1)));
            } else if (ttlMatcher.group(2).equalsIgnoreCase("w")) {
                // A week is counted as seven days: "2w" becomes DAYS.toMillis(14) = 1,209,600,000.
                return TimeUnit.DAYS.toMillis(7 * Integer.parseInt(ttlMatcher.group(1)));
            } else if (ttlMatcher.group(2).equals("")) {
                LOGGER.info("TTL qualifier is empty. Defaulting to day qualifier.");
                return TimeUnit.DAYS.toMillis(Integer.parseInt(ttlMatcher.group(1)));
            } else {
                LOGGER.debug("Unknown TTL qualifier provided. Setting TTL to 0.");
                return 0;
            }
        } else {
            LOGGER.info("TTL not provided. Skipping the TTL config by returning 0.");
            return -1;
        }
    }
}
