// Stand-in for the application server's distributed cache (dynamic cache instance): com.ibm.websphere.cache.DistributedMap, a map shared by the servers of a cluster.
package com.ibm.websphere.cache;

import java.util.Map;

/**
 * Declares only the Map methods, unlike WebSphere's, which adds invalidation and timed puts.
 */
public interface DistributedMap extends Map {
}
