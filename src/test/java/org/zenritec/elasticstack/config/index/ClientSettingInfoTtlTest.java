/*
 * Fixes the behaviour of ClientSettingInfo.parseTTL. A number followed by a case-insensitive unit,
 * from ms up to weeks, becomes milliseconds, a bare number counts as days, and malformed text
 * yields 0 or -1. The last test calls it from two threads at once and counts every wrong result or
 * runtime exception.
 */
package org.zenritec.elasticstack.config.index;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ClientSettingInfoTtlTest {

    @Test
    public void parsesEachUnitInEitherCase() {
        assertEquals(7L, ClientSettingInfo.parseTTL("7ms"));
        assertEquals(7L, ClientSettingInfo.parseTTL("7MS"));
        assertEquals(2_000L, ClientSettingInfo.parseTTL("2s"));
        // Uppercase M means minutes here: 3 × 60 000 = 180 000.
        assertEquals(180_000L, ClientSettingInfo.parseTTL("3M"));
        assertEquals(14_400_000L, ClientSettingInfo.parseTTL("4h"));
        assertEquals(86_400_000L, ClientSettingInfo.parseTTL("1D"));
        assertEquals(1_209_600_000L, ClientSettingInfo.parseTTL("2w"));
        // A fresh instance has a default TTL of 172 800 000 ms, which is two days.
        assertEquals(172_800_000L, new ClientSettingInfo().ttlMiils());
    }

    @Test
    public void bareNumberIsDaysUnknownUnitZeroNoDigitsMinusOne() {
        // 3 × 86 400 000 = 259 200 000, the same result as "3d".
        assertEquals(259_200_000L, ClientSettingInfo.parseTTL("3"));
        assertEquals(0L, ClientSettingInfo.parseTTL("5x"));
        // Text that does not start with a digit gives -1, as does an empty TTL set through setTtl,
        // while an unknown unit after digits gives 0.
        assertEquals(-1L, ClientSettingInfo.parseTTL("d2"));
        assertEquals(-1L, new ClientSettingInfo().setTtl("").ttlMiils());
    }

    @Test
    public void parsesFromTwoThreadsAtOnce() throws Exception {
        AtomicInteger faults = new AtomicInteger();
        Thread seconds = parseRepeatedly("1s", 1_000L, faults);
        // The two threads use different inputs, so any interference between concurrent calls shows
        // up as a value that matches neither expectation.
        Thread weeks = parseRepeatedly("3w", 1_814_400_000L, faults);
        seconds.start();
        weeks.start();
        // Both joins finish before faults is read, so every iteration of both loops has been
        // counted.
        seconds.join();
        weeks.join();
        assertEquals(0, faults.get());
    }

    private static Thread parseRepeatedly(String ttl, long expected, AtomicInteger faults) {
        return new Thread(() -> {
            for (int i = 0; i < 200_000; i++) {
                try {
                    if (ClientSettingInfo.parseTTL(ttl) != expected) {
                        faults.incrementAndGet();
                    }
                } catch (RuntimeException e) {
                    // Exceptions are counted rather than left to end the thread, because an
                    // uncaught exception in a plain Thread would not fail the test.
                    faults.incrementAndGet();
                }
            }
        });
    }
}
