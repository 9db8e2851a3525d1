package com.ibm.ws.sca.resources.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * A URI converter that reads file, jar and other URL streams through FixedURLInputStream (no
 * connection caches, no file left open).
 */
public class FixedURIConverterImpl extends ExtensibleURIConverterImpl {

    public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException {
        // The scheme is taken from the normalized URI, so a URI mapped to file or jar is also read
        // without caches. The options are ignored for these schemes.
        URI normalized = normalize(uri);
        String scheme = normalized.scheme();
        if ("file".equals(scheme) || "jar".equals(scheme) || "wsjar".equals(scheme))
            return new FixedURLInputStream(new URL(normalized.toString()));
        // Any other scheme goes to the inherited handling with the URI as given.
        return super.createInputStream(uri, options);
    }
}
