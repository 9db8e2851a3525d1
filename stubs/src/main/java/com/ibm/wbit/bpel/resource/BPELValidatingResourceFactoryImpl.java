// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.resource): the resource factory of .bpel files that reports what it cannot read.
package com.ibm.wbit.bpel.resource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

public class BPELValidatingResourceFactoryImpl extends ResourceFactoryImpl {

	private final EntityResolver entityResolver;

	private final ErrorHandler errorHandler;

	public BPELValidatingResourceFactoryImpl(ResourceSet resourceSet, EntityResolver entityResolver, ErrorHandler errorHandler) {
		this.entityResolver = entityResolver;
		this.errorHandler = errorHandler;
	}

	/**
	 * A resource parsed against the process schema that the entity resolver gives, whose unknown elements and
	 * unresolved references go to the error handler, and the load goes on.
	 */
	public Resource createResource(URI uri) {
		return new BPELResourceImpl(uri, entityResolver, errorHandler);
	}
}
