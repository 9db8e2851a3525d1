package com.ibm.ws.sca.resources.util;

import org.eclipse.emf.ecore.resource.Resource;

import org.eclipse.emf.common.util.URI;

/**
 * The SCA resource set: an EMF resource set whose lookups of a resource are serialized, as the
 * runtime's threads share one set per module.
 */
public class ResourceSetImpl extends org.eclipse.emf.ecore.resource.impl.ResourceSetImpl {

    public ResourceSetImpl() {
        super();
        // Set at construction, so every load by this set reads through FixedURIConverterImpl.
        setURIConverter(new FixedURIConverterImpl());
    }

    /**
     * Lookup and load on demand run under the set's own lock, so two threads asking for one URI
     * get the same resource.
     */
    public synchronized Resource getResource(URI uri, boolean loadOnDemand) {
        return super.getResource(uri, loadOnDemand);
    }
}
