/*
 * Checks value equality of several settings classes with one helper. An equal copy must compare
 * equal with the same hash code, and a copy that differs in a single field must not.
 */
package org.zenritec.elasticstack.config.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.zenritec.elasticstack.config.database.DatabaseConfigInfo;
import org.zenritec.elasticstack.config.http.HttpConfigInfo;

public class SettingsEqualityTest {

    private static void assertEqualByValue(Object a, Object same, Object different) {
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        assertNotEquals(a, different);
    }

    @Test
    public void clientSettingsCompareByValueAndExactClass() {
        assertEqualByValue(new ClientSettingInfo().setIndexName("logs").setTtl("1h"),
                new ClientSettingInfo().setIndexName("logs").setTtl("1h"),
                new ClientSettingInfo().setIndexName("logs").setTtl("2h"));
        // Both directions are checked, so a ClientSettingInfo and a plain SettingInfo are unequal
        // even when both are empty.
        assertNotEquals(new ClientSettingInfo(), new SettingInfo());
        assertNotEquals(new SettingInfo(), new ClientSettingInfo());
    }

    @Test
    public void databaseSettingsCompareByValue() {
        assertEqualByValue(new DatabaseConfigInfo().setName("ip").setUrl("jdbc:x").setMaxSize(10),
                new DatabaseConfigInfo().setName("ip").setUrl("jdbc:x").setMaxSize(10),
                new DatabaseConfigInfo().setName("ip").setUrl("jdbc:x").setMaxSize(11));
    }

    @Test
    public void dslFileSettingsCompareByValue() {
        // The third DSLFileInfo leaves refreshInterval unset, so the default value must differ
        // from 10.
        assertEqualByValue(new DSLFileInfo().setMappingDir("dsl").setRefreshInterval(10),
                new DSLFileInfo().setMappingDir("dsl").setRefreshInterval(10),
                new DSLFileInfo().setMappingDir("dsl"));
    }

    @Test
    public void httpSettingsChainAndCompareByValue() {
        HttpConfigInfo same = new HttpConfigInfo().setTimeoutConnection(1000).setTimeoutSocket(30000)
                .setConnectionRequestTimeout(-1);
        // DEFAULT must hold connect 1000, socket 30000 and connection request -1. The third
        // instance differs only in its socket timeout, 30001.
        assertEqualByValue(HttpConfigInfo.DEFAULT, same, new HttpConfigInfo().setTimeoutConnection(1000)
                .setTimeoutSocket(30001).setConnectionRequestTimeout(-1));
    }
}
