package com.ibm.ws.sca.resources.loader;

import java.net.URL;

/**
 * Chooses the resources (by URL and/or name relative to their root) a search keeps.
 */
public interface ResourceFilter {
    /** @param url the resource's URL, or null where only the name is known */
    boolean accepts(URL url, String name);
}
