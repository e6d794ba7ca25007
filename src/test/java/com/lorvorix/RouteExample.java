package com.lorvorix;

/**
 * Does OSB's part of a Java callout: RouteExample ref [type [operation [checkType]]], a value not
 * given being null (false for checkType), with the services deployed given in -Dosb.services.
 */
public class RouteExample {

    public static void main(String[] args) throws Exception {
        System.out.println(ResourceUtils.getVersion());
        System.out.println(ResourceUtils.buildDynamicRouteContext(arg(args, 0), arg(args, 1), arg(args, 2),
                Boolean.parseBoolean(arg(args, 3))).xmlText());
    }

    private static String arg(String[] args, int i) {
        return i < args.length ? args[i] : null;
    }
}
