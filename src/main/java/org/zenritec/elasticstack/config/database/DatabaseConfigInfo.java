/*
 * Mutable bean of database connection and pool settings, with setters that return this for
 * chaining. Nothing is checked: any string, null included, and any int, zero or negative included,
 * is stored as given. Numbers default to 0, flags to false and strings to null. equals and
 * hashCode cover all sixteen fields, the password included, while toString hides the password.
 */
package org.zenritec.elasticstack.config.database;

import java.util.Objects;

public class DatabaseConfigInfo {

    private String  name;
    private String  user;
    private String  password;
    private String  driver;
    private String  url;
    /**
     * usePool, showSql and enableShutdownHook are only stored flags here, and this class acts on
     * none of them.
     */
    private boolean usePool;
    private String  validateSQL;
    /**
     * No check ties maxSize, minIdleSize and initSize together. A config with maxSize 5 and
     * initSize 10 is accepted here unchanged.
     */
    private int     maxSize;
    private int     minIdleSize;
    private int     initSize;
    private boolean showSql;
    private String  dbType;
    private String  dbAdaptor;
    private int     jdbcFetchSize;
    /**
     * A single String, not a list, and this class neither splits nor parses it.
     */
    private String  dataSources;
    private boolean enableShutdownHook;

    public String getName() {
        return name;
    }

    public DatabaseConfigInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getUser() {
        return user;
    }

    public DatabaseConfigInfo setUser(String user) {
        this.user = user;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public DatabaseConfigInfo setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getDriver() {
        return driver;
    }

    public DatabaseConfigInfo setDriver(String driver) {
        this.driver = driver;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public DatabaseConfigInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean isUsePool() {
        return usePool;
    }

    public DatabaseConfigInfo setUsePool(boolean usePool) {
        this.usePool = usePool;
        return this;
    }

    public String getValidateSQL() {
        return validateSQL;
    }

    public DatabaseConfigInfo setValidateSQL(String validateSQL) {
        this.validateSQL = validateSQL;
        return this;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public DatabaseConfigInfo setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public int getMinIdleSize() {
        return minIdleSize;
    }

    public DatabaseConfigInfo setMinIdleSize(int minIdleSize) {
        this.minIdleSize = minIdleSize;
        return this;
    }

    public int getInitSize() {
        return initSize;
    }

    public DatabaseConfigInfo setInitSize(int initSize) {
        this.initSize = initSize;
        return this;
    }

    public boolean isShowSql() {
        return showSql;
    }

    public DatabaseConfigInfo setShowSql(boolean showSql) {
        this.showSql = showSql;
        return this;
    }

    public String getDbType() {
        return dbType;
    }

    public DatabaseConfigInfo setDbType(String dbType) {
        this.dbType = dbType;
        return this;
    }

    public String getDbAdaptor() {
        return dbAdaptor;
    }

    public DatabaseConfigInfo setDbAdaptor(String dbAdaptor) {
        this.dbAdaptor = dbAdaptor;
        return this;
    }

    public int getJdbcFetchSize() {
        return jdbcFetchSize;
    }

    public DatabaseConfigInfo setJdbcFetchSize(int jdbcFetchSize) {
        // Stores the value as given, and this class never replaces the default 0 with anything
        // else.
        this.jdbcFetchSize = jdbcFetchSize;
        return this;
    }

    public String getDataSources() {
        return dataSources;
    }

    public DatabaseConfigInfo setDataSources(String dataSources) {
        this.dataSources = dataSources;
        return this;
    }

    public boolean isEnableShutdownHook() {
        return enableShutdownHook;
    }

    public DatabaseConfigInfo setEnableShutdownHook(boolean enableShutdownHook) {
        this.enableShutdownHook = enableShutdownHook;
        return this;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the int and boolean fields. Changing any field while the object is in
        // a HashSet or used as a HashMap key leaves it in the wrong bucket.
        return Objects.hash(dataSources, dbAdaptor, dbType, driver, enableShutdownHook, initSize, jdbcFetchSize, maxSize,
                minIdleSize, name, password, showSql, url, usePool, user, validateSQL);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact runtime class, so a subclass instance never equals a plain
        // DatabaseConfigInfo.
        if (getClass() != obj.getClass())
            return false;
        DatabaseConfigInfo other = (DatabaseConfigInfo) obj;
        // Objects.equals boxes both sides of the int and boolean fields and compares their values,
        // so it acts like ==. Two null strings count as equal.
        return Objects.equals(dataSources, other.dataSources) && Objects.equals(dbAdaptor, other.dbAdaptor)
                && Objects.equals(dbType, other.dbType) && Objects.equals(driver, other.driver)
                && Objects.equals(enableShutdownHook, other.enableShutdownHook) && Objects.equals(initSize, other.initSize)
                && Objects.equals(jdbcFetchSize, other.jdbcFetchSize) && Objects.equals(maxSize, other.maxSize)
                && Objects.equals(minIdleSize, other.minIdleSize) && Objects.equals(name, other.name)
                && Objects.equals(password, other.password) && Objects.equals(showSql, other.showSql)
                && Objects.equals(url, other.url) && Objects.equals(usePool, other.usePool)
                && Objects.equals(user, other.user) && Objects.equals(validateSQL, other.validateSQL);
    }

    /**
     * The dataSources field prints under the label datasources, with a lower-case s, so searches
     * of printed output must use that spelling.
     */
    @Override
    public String toString() {
        // Shows only whether a password is set, never its value.
        return "[name=" + name + ", user=" + user + ", password=" + (password == null ? null : "******") + ", driver=" + driver + ", url=" + url
                + ", usePool=" + usePool + ", validateSQL=" + validateSQL + ", maxSize=" + maxSize + ", minIdleSize=" + minIdleSize
                + ", initSize=" + initSize + ", showSql=" + showSql + ", dbType=" + dbType + ", dbAdaptor=" + dbAdaptor
                + ", jdbcFetchSize=" + jdbcFetchSize + ", datasources=" + dataSources + ", enableShutdownHook=" + enableShutdownHook
                + "]";
    }
}
