// Stand-in for OSB's Ref: names a resource of the domain by its type and its path.
package com.bea.wli.config;

public class Ref {
    final String type;
    final String[] names;

    public Ref(String type, String[] names) {
        this.type = type;
        this.names = names.clone();
    }

    /**
     * Splits a full key such as /project/folder/service into its names; a key with no name, or
     * with an empty one, is refused.
     */
    public static String[] getNames(String key) {
        String[] names = key.substring(key.startsWith("/") ? 1 : 0).split("/", -1);
        for (String name : names) {
            if (name.isEmpty()) {
                throw new IllegalArgumentException("not a resource key: " + key);
            }
        }
        return names;
    }
}
