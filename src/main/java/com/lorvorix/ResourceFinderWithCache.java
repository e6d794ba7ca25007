/*
 * Wraps one of the version-specific finders and memoises its answers per key for sixty seconds.
 * The first findService or getVersion call picks the delegate by checking whether the loaded
 * ServiceCache class declares getInstance, and then creates ResourceFinder11 or ResourceFinder12
 * through the context class loader. Results, including null for unknown keys, are kept in a map
 * that is shared by all instances and guarded by synchronizing on it.
 */
package com.lorvorix;

import java.util.HashMap;
import java.util.Map;

public class ResourceFinderWithCache implements IResourceFinder {
    
    private IResourceFinder finder;
    
    private static class TimestampedEntry {
        public long expiration;
        public String resolvedType;
    }
    
    /**
     * Static, so all instances share cached answers. Expired entries stay in the map until the
     * same key is resolved again and overwrites them.
     */
    private static Map<String,TimestampedEntry> cache = new HashMap<String,TimestampedEntry>();
    
    public ResourceFinderWithCache() {
    }

    public String findService(String key) throws Exception {
        if ( finder == null ) {
            initFinder();
        }
        TimestampedEntry entry = null;
        synchronized (cache) {
            entry = cache.get(key);
            // An entry that has expired falls through to a fresh lookup.
            if (entry != null && entry.expiration > System.currentTimeMillis() ) {
                return entry.resolvedType;
            }
        }
        // Called outside the lock, so two threads missing on the same key may both query the
        // delegate; the later put wins.
        String resolvedType = finder.findService(key);
        
        entry = new TimestampedEntry();
        // For example, an entry stored at time t ms is served until t + 60000, which is one
        // minute.
        entry.expiration = System.currentTimeMillis() + 60000L;
        entry.resolvedType = resolvedType;
        synchronized (cache) {
            cache.put(key,entry);
        }
        return resolvedType;
    }
    
    private void initFinder() throws Exception {
        //the following line is just a test to see if we should use the OSB11 calls or the OSB12 calls
        Class cls = Thread.currentThread().getContextClassLoader().loadClass("com.bea.wli.sb.service.ServiceCache");
        try {
            // A getInstance method on ServiceCache selects the OSB11 finder; if it is absent, the
            // OSB12 finder is used. Failing to load the class itself propagates to the caller.
            cls.getDeclaredMethod("getInstance");
            finder = getInstance("11");
        } catch (NoSuchMethodException e) {
            finder = getInstance("12");
        }
    }
    
    private IResourceFinder getInstance(String version) throws Exception {
        String className = "com.lorvorix.ResourceFinder" + version;
        Class clazz = Thread.currentThread().getContextClassLoader().loadClass(className);
        // The named class must have a public no-argument constructor and must implement
        // IResourceFinder.
        return (IResourceFinder)clazz.newInstance();
    }

    public String getVersion() throws Exception {
        if ( finder == null ) initFinder();
        return finder.getVersion();
    }
}
