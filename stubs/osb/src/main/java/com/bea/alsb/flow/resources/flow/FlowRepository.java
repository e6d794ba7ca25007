// Stand-in for OSB 12's FlowRepository: the split-join flows deployed in the domain.
package com.bea.alsb.flow.resources.flow;

import com.bea.wli.config.Domain;
import com.bea.wli.config.Ref;

public class FlowRepository {

    public static FlowRepository get() {
        return new FlowRepository();
    }

    /** Throws for a flow that isn't deployed; logging is never enabled in this stand-in. */
    public boolean isLoggingEnabled(Ref ref) {
        if (Domain.find(ref, "FLOW") == null) {
            throw new IllegalArgumentException("flow not deployed");
        }
        return false;
    }
}
