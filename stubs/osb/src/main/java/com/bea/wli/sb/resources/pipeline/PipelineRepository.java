// Stand-in for OSB 12's PipelineRepository: the pipeline services deployed in the domain.
package com.bea.wli.sb.resources.pipeline;

import com.bea.wli.config.Domain;
import com.bea.wli.config.Ref;

public class PipelineRepository {

    public static PipelineRepository get() {
        return new PipelineRepository();
    }

    public Object getRuntime(Ref ref) {
        return Domain.find(ref, "Pipeline");
    }
}
