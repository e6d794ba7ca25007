/*
 * Checks the library where ServiceCache offers getInstance(): it reports OSB11 and, when checkType
 * is set or no type is given, takes a service's type from its osb.services entry.
 */
package com.lorvorix;

import static com.lorvorix.ResourceUtilsTest.assertNotFound;
import static com.lorvorix.ResourceUtilsTest.build;
import static com.lorvorix.ResourceUtilsTest.route;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Osb11HostTest {

    @Test
    public void versionIsOsb11() throws Exception {
        assertEquals("OSB11", ResourceUtils.getVersion());
    }

    @Test
    public void typeIsLookedUpInServiceCache() throws Exception {
        // Each entry is Type:/project/name, and Domain reads the property at every lookup.
        System.setProperty("osb.services", "ProxyService:/o11/proxy,Pipeline:/o11/pipe");
        assertEquals(route("<ctx:service isProxy=\"true\">/o11/proxy</ctx:service>"), build("/o11/proxy", null, false));
        // With checkType the deployed Pipeline entry wins over the given BusinessService.
        assertEquals(route("<ctx:pipeline>/o11/pipe</ctx:pipeline>"), build("/o11/pipe", "BusinessService", true));
        // /o11/none has no entry, so the build fails.
        assertNotFound("/o11/none");
    }
}
