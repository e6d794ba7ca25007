/*
 * Builds a route context XML fragment for a service key, choosing the element from the key's kind.
 * Kinds are looked up through a shared caching finder unless the caller supplies one and does not
 * ask for a check. Every failure is surfaced as an XmlException.
 */
package com.lorvorix;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public class ResourceUtils {
    
    private static IResourceFinder finder = new ResourceFinderWithCache();
    
    public static XmlObject buildDynamicRouteContext(String ref,String type,String operation,boolean checkType) throws XmlException {
        try {
            String buf = "<ctx:route xmlns:ctx='http://www.bea.com/wli/sb/context'>";
            // A caller-supplied type is trusted unless checkType is set; if it is null, a lookup
            // is always done.
            if ( type == null || checkType ) {
                type = finder.findService(ref);
            }
            if ( type == null ) {
                // Caught below and rethrown wrapped in an XmlException.
                throw new RuntimeException("service not found: " + ref);
            }
            if ( IResourceFinder.FLOW.equals(type) ) {
                // Flows become a splitjoin element, and any operation is dropped.
                buf += ("<ctx:splitjoin>" + ref + "</ctx:splitjoin>");
            } else if ( IResourceFinder.PIPELINE.equals(type) ) {
                buf += ("<ctx:pipeline>" + ref + "</ctx:pipeline>");
                if ( operation != null ) {
                    buf += ("<ctx:operation>" + operation + "</ctx:operation>");
                }
            } else {
                // Every other type, including business services and unrecognised strings, becomes
                // a service element. Only the proxy type adds isProxy.
                buf += "<ctx:service";
                if ( IResourceFinder.PROXY.equals(type) ) {
                    buf += " isProxy='true'";
                }
                buf += ">";
                buf += ref;
                buf += "</ctx:service>";
                if ( operation != null ) {
                    buf += ("<ctx:operation>" + operation + "</ctx:operation>");
                }
            }
            buf += "</ctx:route>";
            return XmlObject.Factory.parse(buf);
        } catch ( XmlException xe ) {
            // Parse errors pass through unchanged, while anything else, including finder failures,
            // is wrapped.
            throw xe;
        } catch (Exception e) {
            throw new XmlException(e);
        }
    }
    
    public static String getVersion() throws XmlException {
        try {
            return finder.getVersion();
        } catch (Exception e) {
            throw new XmlException(e);
        }
    }
}
