/*
 * Resolves a service key to its kind by asking the proxy, business service, pipeline and flow
 * repositories in that order whether a runtime exists for a Ref of that kind. The first one that
 * confirms wins. Any exception inside a probe only skips that kind. Null means no repository
 * recognised the key.
 */
package com.lorvorix;

import com.bea.alsb.flow.resources.flow.FlowRepository;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.pipeline.PipelineRepository;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.service.ProxyRepository;

public class ResourceFinder12 implements IResourceFinder {
    

    public String findService(String key) throws Exception {
    	// Split once and shared by all four probes, so a malformed key throws here, before any
    	// probe runs.
    	String[] parts = Ref.getNames(key);
    	
    	try {
			ProxyRepository repository = ProxyRepository.get();
			Ref ref = new Ref( PROXY, parts );
			if ( repository.getRuntime(ref) != null ) {
				return PROXY;
			}
		} catch (Exception e ) {
		}
    	try {
			BusinessServiceRepository repository = BusinessServiceRepository.get(); 
			Ref ref = new Ref( BIZ, parts );
			if ( repository.getRuntime(ref) != null ) {
				return BIZ;
			}
		} catch (Exception e ) {
		}
    	try {
			PipelineRepository repository = PipelineRepository.get(); 
			Ref ref = new Ref( PIPELINE, parts );
			if ( repository.getRuntime(ref) != null ) {
				return PIPELINE;
			}
		} catch (Exception e ) {
		}
    	// The flow probe has no null check. Reaching the return after isLoggingEnabled is the only
    	// success signal.
    	try {
			FlowRepository flowRepository = FlowRepository.get(); 
			Ref ref = new Ref( FLOW, parts );
			//The following line will throw an exception if the service doesn't exist.
			flowRepository.isLoggingEnabled(ref);
			//if no exception then the service exists.
			return FLOW;
		} catch (Exception e ) {
		}
		// Reached only when every probe returned null or threw.
		return null;
    }

    public String getVersion() throws Exception {
        return "OSB12";
    }
}
