package org.zenritec.elasticstack.config.index;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClientSettingInfoTtlTest {

    @Test
    public void parsesEachUnitInEitherCase() {
        assertEquals(7L, ClientSettingInfo.parseTTL("7ms"));
        assertEquals(7L, ClientSettingInfo.parseTTL("7MS"));
        assertEquals(2_000L, ClientSettingInfo.parseTTL("2s"));
        assertEquals(180_000L, ClientSettingInfo.parseTTL("3M"));
        assertEquals(14_400_000L, ClientSettingInfo.parseTTL("4h"));
        assertEquals(86_400_000L, ClientSettingInfo.parseTTL("1D"));
        assertEquals(1_209_600_000L, ClientSettingInfo.parseTTL("2w"));
        assertEquals(172_800_000L, new ClientSettingInfo().ttlMiils());
    }

    @Test
    public void bareNumberIsDaysUnknownUnitZeroNoDigitsMinusOne() {
        assertEquals(259_200_000L, ClientSettingInfo.parseTTL("3"));
        assertEquals(0L, ClientSettingInfo.parseTTL("5x"));
        assertEquals(-1L, ClientSettingInfo.parseTTL("d2"));
        assertEquals(-1L, new ClientSettingInfo().setTtl("").ttlMiils());
    }
}
