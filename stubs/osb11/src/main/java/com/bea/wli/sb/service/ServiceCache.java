// Stand-in for OSB 11's ServiceCache: the services deployed in the domain, of any type.
package com.bea.wli.sb.service;

import com.bea.wli.config.Domain;
import com.bea.wli.config.Ref;

public class ServiceCache {
    private static final ServiceCache INSTANCE = new ServiceCache();

    public static ServiceCache getInstance() {
        return INSTANCE;
    }

    public Object get(Ref ref) {
        return Domain.find(ref, null);
    }
}
