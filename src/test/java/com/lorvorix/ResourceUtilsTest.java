/*
 * Holds the helpers the host tests share and checks how a route context is built: the element
 * chosen for each service type, when the operation is kept, and that a lookup's answer is
 * remembered per key.
 */
package com.lorvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.apache.xmlbeans.XmlException;
import org.junit.Test;

public class ResourceUtilsTest {

    /**
     * Wraps body in the ctx:route element, namespace declaration included, as xmlText() is
     * expected to print it.
     */
    static String route(String body) {
        return "<ctx:route xmlns:ctx=\"http://www.bea.com/wli/sb/context\">" + body + "</ctx:route>";
    }

    static String build(String ref, String type, boolean checkType) throws XmlException {
        return ResourceUtils.buildDynamicRouteContext(ref, type, null, checkType).xmlText();
    }

    /**
     * A missing service must fail as an XmlException whose cause has exactly the message "service
     * not found: " plus the key.
     */
    static void assertNotFound(String ref) throws Exception {
        try {
            build(ref, null, false);
            fail("found " + ref);
        } catch (XmlException e) {
            assertEquals("service not found: " + ref, e.getCause().getMessage());
        }
    }

    @Test
    public void givenTypeIsRoutedWithOperationUnlessFlow() throws Exception {
        // Nothing is deployed, yet every case resolves, so with checkType false the given type
        // alone decides.
        System.setProperty("osb.services", "");
        // FLOW drops the operation, while Pipeline and BusinessService keep it after the service
        // element.
        assertEquals(route("<ctx:splitjoin>/p/flow</ctx:splitjoin>"),
                ResourceUtils.buildDynamicRouteContext("/p/flow", "FLOW", "op", false).xmlText());
        assertEquals(route("<ctx:pipeline>/p/pipe</ctx:pipeline><ctx:operation>op</ctx:operation>"),
                ResourceUtils.buildDynamicRouteContext("/p/pipe", "Pipeline", "op", false).xmlText());
        assertEquals(route("<ctx:service>/p/biz</ctx:service><ctx:operation>op</ctx:operation>"),
                ResourceUtils.buildDynamicRouteContext("/p/biz", "BusinessService", "op", false).xmlText());
        // A proxy service is marked by isProxy="true" on a service element.
        assertEquals(route("<ctx:service isProxy=\"true\">/p/proxy</ctx:service>"), build("/p/proxy", "ProxyService", false));
    }

    @Test
    public void answerFoundOrNotIsReused() throws Exception {
        System.setProperty("osb.services", "BusinessService:/cache/biz");
        assertEquals(route("<ctx:service>/cache/biz</ctx:service>"), build("/cache/biz", null, false));
        assertNotFound("/cache/later");
        // Redeploying changes nothing below: /cache/biz still routes as a service and /cache/later
        // stays not found, so found and not-found answers are both reused.
        System.setProperty("osb.services", "Pipeline:/cache/later");
        assertEquals(route("<ctx:service>/cache/biz</ctx:service>"), build("/cache/biz", null, false));
        assertNotFound("/cache/later");
    }
}
