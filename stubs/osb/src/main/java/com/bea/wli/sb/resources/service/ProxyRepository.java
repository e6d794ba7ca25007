// Stand-in for OSB 12's ProxyRepository: the proxy services deployed in the domain.
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.Domain;
import com.bea.wli.config.Ref;

public class ProxyRepository {

    public static ProxyRepository get() {
        return new ProxyRepository();
    }

    public Object getRuntime(Ref ref) {
        return Domain.find(ref, "ProxyService");
    }
}
