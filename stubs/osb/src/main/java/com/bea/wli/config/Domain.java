// Stand-in for OSB's domain: the services deployed in it are read at each lookup from the system
// property osb.services, comma-separated Type:/project/name entries.
package com.bea.wli.config;

import java.util.Arrays;

public class Domain {

    /**
     * The entry of the deployed service that ref names, or null; with a type, only a service of
     * that type is found.
     */
    public static String find(Ref ref, String type) {
        if (type != null && !type.equals(ref.type)) {
            return null;
        }
        for (String entry : System.getProperty("osb.services", "").split("\\s*,\\s*")) {
            String[] typeAndKey = entry.split(":", 2);
            if (typeAndKey.length == 2 && typeAndKey[0].equals(ref.type)
                    && Arrays.equals(Ref.getNames(typeAndKey[1]), ref.names)) {
                return entry;
            }
        }
        return null;
    }
}
