// Stand-in for OSB 12's ServiceCache, which has no getInstance(): that tells the library it runs on OSB 12.
package com.bea.wli.sb.service;

public class ServiceCache {
}
