package com.lorvorix;

/**
 * Implementations return one of these names, or null when nothing matches. The same strings are
 * used as the Ref type when looking a service up.
 */
public interface IResourceFinder {
    public static final String PIPELINE = "Pipeline";
    public static final String FLOW = "FLOW";
    public static final String PROXY = "ProxyService";
    public static final String BIZ = "BusinessService";
    
    /**
     * Finds a given OSB service within the domain.
     * @param key - full key of the service, including project path e.g /project/service
     * @return {@link #PIPELINE}, {@link #BIZ}, {@link #FLOW} or {@link #PROXY}
     */
    public String findService(String key) throws Exception;
    
    /**
     * Returns the version of the finder
     */
    public String getVersion() throws Exception;
}
