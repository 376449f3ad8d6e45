/*
 * Checks that both ElasticClientType lookups strip surrounding whitespace, tabs included, but
 * match case exactly. Blank or null text must give null rather than throw.
 */
package org.zenritec.elasticstack.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ElasticClientTypeTest {

    @Test
    public void looksUpTrimmedNameAndTypeExactly() {
        assertEquals(ElasticClientType.REST, ElasticClientType.getClientTypeByName(" REST "));
        assertEquals(ElasticClientType.TRANSPORT, ElasticClientType.getClientTypeByType("\ttransport "));
        // Lowercase "rest" finds no name, and uppercase "REST" finds no type, so names and types
        // are matched against different spellings.
        assertNull(ElasticClientType.getClientTypeByName("rest"));
        assertNull(ElasticClientType.getClientTypeByType("REST"));
    }

    @Test
    public void blankOrNullGivesNull() {
        assertNull(ElasticClientType.getClientTypeByName("   "));
        assertNull(ElasticClientType.getClientTypeByName(null));
        assertNull(ElasticClientType.getClientTypeByType(""));
        assertNull(ElasticClientType.getClientTypeByType(null));
    }
}
