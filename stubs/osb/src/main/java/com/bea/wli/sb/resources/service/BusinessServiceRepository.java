// Stand-in for OSB 12's BusinessServiceRepository: the business services deployed in the domain.
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.Domain;
import com.bea.wli.config.Ref;

public class BusinessServiceRepository {

    public static BusinessServiceRepository get() {
        return new BusinessServiceRepository();
    }

    public Object getRuntime(Ref ref) {
        return Domain.find(ref, "BusinessService");
    }
}
