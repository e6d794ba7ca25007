/*
 * Checks the library where ServiceCache has no getInstance(): it reports OSB12, takes the type of
 * FLOW and BusinessService entries from the deployed services, and a malformed key surfaces as the
 * cause of an XmlException.
 */
package com.lorvorix;

import static com.lorvorix.ResourceUtilsTest.assertNotFound;
import static com.lorvorix.ResourceUtilsTest.build;
import static com.lorvorix.ResourceUtilsTest.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.apache.xmlbeans.XmlException;
import org.junit.Test;

public class Osb12HostTest {

    @Test
    public void versionIsOsb12() throws Exception {
        assertEquals("OSB12", ResourceUtils.getVersion());
    }

    @Test
    public void typeIsLookedUpInRepositories() throws Exception {
        System.setProperty("osb.services", "FLOW:/o12/flow,BusinessService:/o12/biz");
        // A FLOW entry routes as a splitjoin element.
        assertEquals(route("<ctx:splitjoin>/o12/flow</ctx:splitjoin>"), build("/o12/flow", null, false));
        // checkType makes the deployed BusinessService win over the given ProxyService, so isProxy
        // is absent.
        assertEquals(route("<ctx:service>/o12/biz</ctx:service>"), build("/o12/biz", "ProxyService", true));
        assertNotFound("/o12/none");
    }

    @Test
    public void rejectedKeyFailsAsSuch() throws Exception {
        try {
            // The empty name between the two slashes is refused as a resource key, which must fail
            // differently from a not-found key.
            build("/o12//bad", null, false);
            fail();
        } catch (XmlException e) {
            assertEquals(IllegalArgumentException.class, e.getCause().getClass());
        }
    }
}
