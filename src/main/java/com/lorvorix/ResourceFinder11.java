/*
 * Resolves a service key to its kind by building a Ref for each kind in turn (proxy, business
 * service, pipeline, then flow) and probing the ServiceCache singleton; the first kind with a
 * cached entry is returned, or null if none has one.
 */
package com.lorvorix;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.ServiceCache;

public class ResourceFinder11 implements IResourceFinder {
    
    /**
     * Fetched once per instance when it is constructed, so each instance keeps using the same
     * cache object.
     */
    private ServiceCache cache = ServiceCache.getInstance();
    
    public ResourceFinder11() {
    }
    
    public String findService(String key) throws Exception {
        String ret = exists(key,PROXY);
        if ( ret != null ) return ret;
        ret = exists(key,BIZ);
        if ( ret != null ) return ret;
        ret = exists(key,PIPELINE);
        if ( ret != null ) return ret;
        ret = exists(key,FLOW);
        if ( ret != null ) return ret;
        return null;
    }
    
    private String exists(String key,String type) throws Exception {
        // The key is split into its path names, e.g. /project/service into project and service.
        String[] parts = Ref.getNames(key);
        Ref ref = new Ref( type, parts );
        if (cache.get(ref) != null ) {
            return type;
        }
        return null;
    }

    public String getVersion() throws Exception {
        return "OSB11";
    }
}
