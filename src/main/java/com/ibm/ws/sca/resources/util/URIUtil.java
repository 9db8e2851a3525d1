package com.ibm.ws.sca.resources.util;

import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;

/**
 * URI helpers: a workspace (platform:/resource) URI as the file URI of the same file, so that the
 * same artifact has one key whichever way it was reached.
 */
public class URIUtil {

    public static final URIUtil INSTANCE = new URIUtil();

    protected URIUtil() {
    }

    /** The file URI of a platform resource URI (when the platform is running); others unchanged. */
    public URI convertPlatformResourceURIToFileURI(URI uri) {
        // Null and non-platform URIs come back as they are.
        if (uri == null || !uri.isPlatformResource())
            return uri;
        return CommonPlugin.resolve(uri);
    }

    public String convertPlatformResourceURIToFileURI(String uri) {
        if (uri == null)
            return null;
        // A null string gives null. Any other input always comes back as a string, e.g.
        // "file:/a/b.xml" unchanged.
        return convertPlatformResourceURIToFileURI(URI.createURI(uri)).toString();
    }
}
