/*
 * A resource set that reuses the parent's factory registry, package registry and URI converter, so
 * URIs and file types resolve as they do in the parent. Lookups try this set first through the
 * superclass and fall back to the parent's getResource. A resource loaded on demand through that
 * fallback is held by the parent, not here.
 */
package com.ibm.ws.sca.resources.util;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class DelegatingResourceSetImpl extends ResourceSetImpl {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private static final Log log = LogFactory
			.getLog(DelegatingResourceSetImpl.class);

	private ResourceSet parentResourceSet;

	/**
	 * @param parent
	 *            - The parent <code>ResourceSet</code> for resolving the
	 *            located resources if not found with this local
	 *            <code>ResourceSet</code>.
	 */
	public DelegatingResourceSetImpl(ResourceSet parent) {
		// The parent must not be null, since it is dereferenced immediately.
		this.parentResourceSet = parent;
		this.setResourceFactoryRegistry(parent.getResourceFactoryRegistry());
		this.setPackageRegistry(parent.getPackageRegistry());
		this.setURIConverter(parentResourceSet.getURIConverter());
	}

	protected Resource delegatedGetResource(URI uri, boolean loadOnDemand) {
		Resource r = super.delegatedGetResource(uri, loadOnDemand);
		if (r != null) {
			return r;
		}
		return parentResourceSet.getResource(uri, loadOnDemand);
	}

}
